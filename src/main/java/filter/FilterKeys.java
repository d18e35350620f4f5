/*
 * Holds the string keys that name filter parameters; each key's text equals its field name, so a
 * stored key can be matched back by that text.
 */
package filter;

public class FilterKeys {

    /**
     * 滤镜参数Keys
     */
    public static String OFFSET = "OFFSET";
    public static String BRIGHTNESS = "BRIGHTNESS";
    public static String CONTRAST = "CONTRAST"; // 对比强度调节
    public static String SATURATION = "SATURATION"; // 饱和度
    public static String GAMMA = "GAMMA"; // gamma 校正
    public static String MONO = "MONO";
    public static String LINES = "LINES";
    public static String FUZINESS = "FUZINESS"; // 模糊强度
    /**
     * The three FACE keys differ only in their trailing digit.
     */
    public static String FACE0 = "FACE0";
    public static String FACE1 = "FACE1";
    public static String FACE2 = "FACE2";
}
