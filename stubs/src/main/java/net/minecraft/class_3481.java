package net.minecraft;

import java.util.HashSet;

/** Stand-in for Minecraft 1.16.5's BlockTags: the logs and leaves tags, empty until the host fills them. */
public class class_3481 {
	public static final class_3494<class_2248> field_15475 = class_3494.method_26777(new HashSet<>());
	public static final class_3494<class_2248> field_15503 = class_3494.method_26777(new HashSet<>());
}
