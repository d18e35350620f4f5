package app.toon;

public class XorStringDecoderC {

    // Walks the string from its end, XOR-ing the characters with two alternating keys
    public static String decode(Object ob) {
        String src = (String) ob;
        int length = src.length();
        char[] dest = new char[length];
        int i = length - 1;
        while (i >= 0) {
            int i2 = i - 1;
            dest[i] = (char) (src.charAt(i) ^ 0x29);
            if (i2 < 0) {
                break;
            }
            i = i2 - 1;
            dest[i2] = (char) (src.charAt(i2) ^ 0x45);
        }
        return new String(dest);
    }
}
