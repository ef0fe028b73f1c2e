/*
 * Holds fixed mode constants, each a code with enabled and hidden flags, listed in MODES in code
 * order so that MODES[code] is the mode with that code. Only MODE_2 is disabled and only MODE_1 is
 * hidden.
 */
package app.level;

public class Mode {

	public static final Mode MODE_0 = new Mode(0, true, false);
	@Deprecated
	public static final Mode MODE_1 = new Mode(1, true, true);
	public static final Mode MODE_2 = new Mode(2, false, false);
	public static final Mode MODE_3 = new Mode(3, true, false);
	public static final Mode MODE_4 = new Mode(4, true, false);


	public static final Mode[] MODES = {
			MODE_0, MODE_1, MODE_2, MODE_3, MODE_4
	};

	public final int code;

	public final boolean enabled;

	public final boolean hidden;

	public Mode(int code, boolean enabled, boolean hidden) {
		this.code = code;
		this.enabled = enabled;
		this.hidden = hidden;
	}
}
