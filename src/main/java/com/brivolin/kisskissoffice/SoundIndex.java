package com.brivolin.kisskissoffice;

/**
 * Effect indexes, 0 to 6, and the music track index, each into DesktopSound's arrays.
 */
public class SoundIndex {

	public static final int KISS1 = 0;
	public static final int KISS2 = 1;
	public static final int KISS3 = 2;
	public static final int ANGRY = 3;
	public static final int PHONE = 4;
	public static final int TALK = 5;
	public static final int TYPE = 6;

	public static final int BGM = 0;
}
