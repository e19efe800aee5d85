import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class MapCreator {

    private int[][] map;
    private int length;

    /**
     * File lines are width, height, simulation length, mutated count, then that many "x y" pairs;
     * listed cells become 1, others stay 0.
     */
    public MapCreator(String fileName) throws IOException {

        // file reading logic
        FileReader fileReader = new FileReader(fileName);
        try (BufferedReader br = new BufferedReader(fileReader)) {

            // reading map dimensions and simulation length
            int width = Integer.parseInt(br.readLine());
            int height = Integer.parseInt(br.readLine());
            length = Integer.parseInt(br.readLine());

            // creation of 2d map for bacteria
            int[][] map2d = new int[width][height];

            // filling map with normal bacteria
            for (int x = 0; x < width; x++)
                for (int y = 0; y < height; y++)
                    map2d[x][y] = 0;

            // adding mutated bacteria; each line holds "x y"
            int mutated = Integer.parseInt(br.readLine());
            // A count of zero or less adds nothing; fewer pair lines than the count makes readLine
            // return null.
            while (mutated > 0) {
                String[] coordinates = br.readLine().split(" ");

                int x = Integer.parseInt(coordinates[0]);
                int y = Integer.parseInt(coordinates[1]);

                map2d[x][y] = 1;
                --mutated;
            }
            this.map = map2d;
        }
    }

    public int[][] getMap() {
        return map;
    }

    public int getLength() {
        return length;
    }

}
