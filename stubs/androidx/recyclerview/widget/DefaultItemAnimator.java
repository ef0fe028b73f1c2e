// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator, the RecyclerView's default
// animator (recyclerview is not served here). Runs no animations.
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends SimpleItemAnimator {
}
