/*
 * Defines ordered levels, each with a rank and a terminal flag, and the rules for comparing and
 * advancing them. LEVELS is indexed by rank, so next() can step to LEVELS[rank + 1]. The extra
 * terminal rank-10 entry sits at index 11 and is the step after LEVEL_10.
 */
package app.level;

public class Level {

	public static final Level LEVEL_0 = new Level(0, false);
	public static final Level LEVEL_1 = new Level(1, true);
	public static final Level LEVEL_2 = new Level(2, false);
	public static final Level LEVEL_3 = new Level(3, true);
	public static final Level LEVEL_4 = new Level(4, false);
	public static final Level LEVEL_5 = new Level(5, true);
	public static final Level LEVEL_6 = new Level(6, false);
	public static final Level LEVEL_7 = new Level(7, true);
	public static final Level LEVEL_8 = new Level(8, false);
	public static final Level LEVEL_9 = new Level(9, true);
	public static final Level LEVEL_10 = new Level(10, false);

	/**
	 * Has the same rank as LEVEL_10 but is terminal. As LEVELS[11] it is what LEVEL_10.next()
	 * returns, and calling next() on it returns itself.
	 */
	public static final Level LEVEL_10_ALT = new Level(10, true);
	/**
	 * For indices 0 to 10 the position must equal the rank, because next() indexes by rank + 1, so
	 * reordering would change what next() returns.
	 */
	public static final Level[] LEVELS = {
			LEVEL_0, LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_4, LEVEL_5, LEVEL_6, LEVEL_7, LEVEL_8, LEVEL_9, LEVEL_10, LEVEL_10_ALT
	};
	public final int rank;
	public final boolean terminal;

	public Level(int rank, boolean terminal) {
		this.rank = rank;
		this.terminal = terminal;
	}

	/**
	 * 该等级是否包含传入的等级
	 *
	 * @param level 对比级别
	 */
	public boolean covers(Level level) {
		// A lower rank always covers a higher one. Equal ranks cover only when this level is
		// non-terminal or is the LEVEL_9 instance itself; this is an identity check, so a separate
		// Level(9, true) does not count. Examples: LEVEL_2 covers LEVEL_2, LEVEL_3 does not cover
		// LEVEL_3, LEVEL_9 covers LEVEL_9, and LEVEL_5 covers LEVEL_7.
		return rank < level.rank || ((!terminal || LEVEL_9 == this) && rank == level.rank);
	}

	/**
	 * 如果当前Level是终端，则结束，否则升级
	 */
	public Level next() {
		// A non-terminal level steps to the next array slot: LEVEL_4.next() is LEVEL_5 and
		// LEVEL_10.next() is LEVEL_10_ALT. Terminal levels such as LEVEL_5 return themselves.
		return terminal ? this : LEVELS[rank + 1];
	}
}
