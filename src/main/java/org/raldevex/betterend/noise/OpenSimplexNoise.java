package org.raldevex.betterend.noise;

/**
 * Seeded 2D OpenSimplex noise, smooth and in about [-1, 1]. Each lattice point of the skewed grid
 * near the sample adds its gradient's slope, faded out by distance.
 */
public class OpenSimplexNoise {
    private static final double STRETCH = -0.211324865405187; // (1 / sqrt(3) - 1) / 2
    private static final double SQUISH = 0.366025403784439;   // (sqrt(3) - 1) / 2
    private static final double NORM = 47.0;
    private static final byte[] GRADIENTS = {5, 2, 2, 5, -5, 2, -2, 5, 5, -2, 2, -5, -5, -2, -2, -5};

    private final short[] perm = new short[256];

    public OpenSimplexNoise(long seed) {
        short[] source = new short[256];
        for (short i = 0; i < 256; i++) source[i] = i;
        // Shuffles the table with a linear congruential generator drawn from the seed.
        for (int i = 255; i >= 0; i--) {
            seed = seed * 6364136223846793005L + 1442695040888963407L;
            int r = (int) ((seed + 31) % (i + 1));
            if (r < 0) r += i + 1;
            perm[i] = source[r];
            source[r] = source[i];
        }
    }

    public double eval(double x, double z) {
        double stretch = (x + z) * STRETCH;
        int xsb = (int) Math.floor(x + stretch);
        int zsb = (int) Math.floor(z + stretch);
        double value = 0;
        // Only points of the rhombus around the sample and its ring of neighbours lie within reach.
        for (int xsv = xsb - 1; xsv <= xsb + 2; xsv++) {
            for (int zsv = zsb - 1; zsv <= zsb + 2; zsv++) {
                double squish = (xsv + zsv) * SQUISH;
                double dx = x - xsv - squish;
                double dz = z - zsv - squish;
                double attn = 2 - dx * dx - dz * dz;
                if (attn <= 0) continue;
                int index = perm[(perm[xsv & 0xFF] + zsv) & 0xFF] & 0x0E;
                attn *= attn;
                value += attn * attn * (GRADIENTS[index] * dx + GRADIENTS[index + 1] * dz);
            }
        }
        return value / NORM;
    }
}
