/*
 * Samples a 200 by 200 grid with step 0.05 and checks that a 0.001 step moves the value by less
 * than 0.01, that the values lie within ±1 and pass ±0.5, and that equal seeds agree while seed 1
 * differs.
 */
package org.raldevex.betterend.noise;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class OpenSimplexNoiseTest {
    @Test
    void noiseIsSeededSmoothAndWithinOne() {
        OpenSimplexNoise noise = new OpenSimplexNoise(441381120L);
        double min = 0, max = 0;
        for (int i = 0; i < 200; i++) {
            for (int j = 0; j < 200; j++) {
                double v = noise.eval(i * 0.05, j * 0.05);
                assertTrue(Math.abs(v - noise.eval(i * 0.05 + 0.001, j * 0.05)) < 0.01, "not smooth");
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
        }
        assertTrue(min > -1 && min < -0.5 && max < 1 && max > 0.5, min + " .. " + max);
        assertEquals(noise.eval(1.3, 2.7), new OpenSimplexNoise(441381120L).eval(1.3, 2.7));
        assertNotEquals(noise.eval(1.3, 2.7), new OpenSimplexNoise(1L).eval(1.3, 2.7));
    }
}
