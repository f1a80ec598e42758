package unnamed;

import android.opengl.Matrix;

public final class RotationMatrixHolder {
    public final float[] rotationMatrix = new float[16];
    public final float[] tempMatrix = new float[16];
    public final ObjectQueue<float[]> queue = new ObjectQueue<>();
    public boolean dirty;

    // Builds a rotation about the Y axis from the X/Z components of the source matrix's third column.
    public static void setYawRotation(float[] target, float[] source) {
        Matrix.setIdentityM(target, 0);
        float sqrt = (float) Math.sqrt((double) ((source[8] * source[8]) + (source[10] * source[10])));
        target[0] = source[10] / sqrt;
        target[2] = source[8] / sqrt;
        target[8] = (-source[8]) / sqrt;
        target[10] = source[10] / sqrt;
    }
}
