/*
 * Holds one mutable static int visible to any class.
 */
package unnamed;

public class WeatherConstants {
    /**
     * Starts at 0 until some code assigns it.
     */
    public static int fileList;

}
