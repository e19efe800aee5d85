/*
 * Runs Main on a temporary map file with two threads and compares all captured console output,
 * checking the thread borders and two steps of spread on a 4x2 map.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class MainTest {

    @Test
    public void simulatesNonSquareMapWithTwoThreads() throws Exception {
        Path file = Files.createTempFile("map", ".txt");
        Files.writeString(file, "4\n2\n2\n1\n3 0\n");
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is redirected before the run and restored in finally, so a failing run still puts
        // back System.out and deletes the file.
        System.setOut(new PrintStream(printed, true));
        try {
            Main.main(new String[] {file.toString(), "2"});
        } finally {
            System.setOut(out);
            Files.delete(file);
        }
        assertEquals(String.join(System.lineSeparator(), "#Column-based partitioning", "Dlugosc symulacji: 2",
                "Watek 0: kolumny 0-1", "Watek 1: kolumny 2-3", "Stan poczatkowy", "0001", "0000",
                "Stan po kroku 1", "0011", "0011", "Stan po kroku 2", "0111", "0111", ""), printed.toString());
    }
}
