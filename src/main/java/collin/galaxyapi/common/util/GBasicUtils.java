/*
 * Scales Random.nextFloat, which lies in [0, 1), onto the range; for example, min 2, max 6 and a
 * draw of 0.5 give 4.
 */
package collin.galaxyapi.common.util;

import java.util.Random;

public class GBasicUtils {
	/**
	 * A float from min up to max.
	 */
	public static float random(Random random, float min, float max) {
		return min + random.nextFloat() * (max - min);
	}
}
