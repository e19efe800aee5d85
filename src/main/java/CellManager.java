/*
 * Simulates a grid where mutated cells (1) spread to every neighbour each step, with the columns
 * split among worker threads. Each thread fills its columns of next from map, then waits on a
 * shared barrier whose action swaps the two arrays, counts the step and prints the new state.
 */
import java.util.concurrent.CyclicBarrier;

public class CellManager {

    private int[][] map;
    private int[][] next;
    private final int numberOfThreads;
    private final int simulationTime;
    private final int width;
    private final int height;
    private int step = 0;

    public CellManager(int[][] map, int numberOfThreads, int simulationTime) {
        this.map = map;
        this.numberOfThreads = numberOfThreads;
        this.simulationTime = simulationTime;
        width = map.length;
        height = map[0].length;
        next = new int[width][height];
    }

    // pierwsza kolumna watku i
    private int firstColumn(int i) {
        // Integer split: width 4 with 2 threads gives 0, 2, 4, so thread 1 covers columns 2-3;
        // with more threads than columns some ranges are empty.
        return i * width / numberOfThreads;
    }

    public void ShowThreadBorders() {
        for (int i = 0; i < numberOfThreads; i++)
            System.out.println("Watek " + i + ": kolumny " + firstColumn(i) + "-" + (firstColumn(i + 1) - 1));
    }

    public void runProgram() throws InterruptedException {
        printMap();
        // po kazdym kroku nowa mapa zastepuje stara i jest wypisywana
        CyclicBarrier barrier = new CyclicBarrier(numberOfThreads, () -> {
            int[][] old = map;
            map = next;
            next = old;
            System.out.println("Stan po kroku " + ++step);
            printMap();
        });
        Thread[] threads = new Thread[numberOfThreads];
        for (int i = 0; i < numberOfThreads; i++) {
            int from = firstColumn(i), to = firstColumn(i + 1);
            threads[i] = new Thread(() -> {
                try {
                    for (int s = 0; s < simulationTime; s++) {
                        for (int x = from; x < to; x++)
                            for (int y = 0; y < height; y++)
                                next[x][y] = nextState(x, y);
                        barrier.await();
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            threads[i].start();
        }
        for (Thread thread : threads)
            thread.join();
    }

    // zmutowana zostaje, normalna mutuje gdy ktorys z 8 sasiadow jest zmutowany
    private int nextState(int x, int y) {
        // The 3x3 window is clipped at the grid edges and includes the cell itself, which is how a
        // mutated cell stays mutated.
        for (int i = Math.max(x - 1, 0); i <= Math.min(x + 1, width - 1); i++)
            for (int j = Math.max(y - 1, 0); j <= Math.min(y + 1, height - 1); j++)
                if (map[i][j] == 1)
                    return 1;
        return 0;
    }

    private void printMap() {
        // map is indexed [x][y], so each printed line is one row across all columns.
        for (int y = 0; y < height; y++) {
            StringBuilder line = new StringBuilder();
            for (int x = 0; x < width; x++)
                line.append(map[x][y]);
            System.out.println(line);
        }
    }
}
