/*
 * Extends a_2 with one extra boolean method taking a noMoreData flag.
 */
package la;

public interface c_2 extends a_2 {
    boolean e(boolean noMoreData);
}
