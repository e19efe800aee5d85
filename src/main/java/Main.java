import java.io.IOException;

public class Main {
    /**
     * Expects the map file path, then the thread count; a missing argument throws
     * ArrayIndexOutOfBoundsException, and a non-integer count throws NumberFormatException.
     */
    public static void main(String[] args) throws IOException, InterruptedException {

        // wczytywane argumenty to nazwa pliku, a potem liczba wątków, które mają być utworzone
        String fileName = args[0];
        int numberOfThreads = Integer.parseInt(args[1]);

        // create new mapCreator + call mapcreator constr
        MapCreator mapCreator = new MapCreator(fileName);
        int simulationTime = mapCreator.getLength();
        System.out.println("#Column-based partitioning"); // info o rodzaju dzielenia
        System.out.println("Dlugosc symulacji: " + simulationTime); // wypisuje info o dlugosci symulacji

        // biore mapę, którą wczytałem z pliku
        int[][] map = mapCreator.getMap();

        // getMap returns the reader's own array, which is passed here without a copy.
        CellManager cellManager = new CellManager(map, numberOfThreads, simulationTime);

        cellManager.ShowThreadBorders(); // pokazuje granice wątków
        System.out.println("Stan poczatkowy");
        cellManager.runProgram(); // główna metoda odpalająca wszystko
    }
}
