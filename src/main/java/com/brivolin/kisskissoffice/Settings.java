package com.brivolin.kisskissoffice;

/**
 * The current round's level, which picks the background, and its final score.
 */
public class Settings {

	public static int currentLevel;
	public static int score;
}
