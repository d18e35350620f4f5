// Stand-in (stubs/): what the GL renderer reads of the device's GL, for a device not had here.
package gles;

public final class DeviceCaps {
    /** The stand-in reports a device with OpenGL ES 3.0, as current devices are. */
    public static boolean gles30 = true;

    private DeviceCaps() {
    }
}
