// Stand-in for androidx.recyclerview.widget.DiffUtil (recyclerview is not served here).
// calculateDiff finds the longest run of items that stay (a plain dynamic-programming LCS,
// fine for list sizes an app shows) and reports removals, insertions and content changes;
// moves are reported as a removal and an insertion.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

public class DiffUtil {
    private DiffUtil() {
    }

    public static DiffResult calculateDiff(Callback cb) {
        return calculateDiff(cb, true);
    }

    /**
     * detectMoves is ignored, so this stub never calls onMoved, while the library reports moves
     * through it when the flag is true.
     */
    public static DiffResult calculateDiff(Callback cb, boolean detectMoves) {
        int oldSize = cb.getOldListSize();
        int newSize = cb.getNewListSize();
        int[][] lcs = new int[oldSize + 1][newSize + 1];
        for (int i = oldSize - 1; i >= 0; i--) {
            for (int j = newSize - 1; j >= 0; j--) {
                lcs[i][j] = cb.areItemsTheSame(i, j) ? lcs[i + 1][j + 1] + 1 : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
            }
        }
        // forward path through the table: each step keeps, removes or inserts one item
        List<int[]> steps = new ArrayList<>();
        int i = 0;
        int j = 0;
        while (i < oldSize || j < newSize) {
            if (i < oldSize && j < newSize && cb.areItemsTheSame(i, j) && lcs[i][j] == lcs[i + 1][j + 1] + 1) {
                steps.add(new int[] {0, i, j});
                i++;
                j++;
            } else if (j < newSize && (i == oldSize || lcs[i][j + 1] >= lcs[i + 1][j])) {
                steps.add(new int[] {1, i, j});
                j++;
            } else {
                steps.add(new int[] {2, i, j});
                i++;
            }
        }
        return new DiffResult(cb, steps);
    }

    /** The changes between two lists, dispatched from the end so positions stay right. */
    public static class DiffResult {
        public static final int NO_POSITION = -1;
        private final Callback mCallback;
        private final List<int[]> mSteps;

        DiffResult(Callback callback, List<int[]> steps) {
            mCallback = callback;
            mSteps = steps;
        }

        public void dispatchUpdatesTo(RecyclerView.Adapter adapter) {
            dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
        }

        /**
         * Each insert, removal or change goes out as its own call with a count of 1, whereas the
         * library merges adjacent ones into ranges.
         */
        public void dispatchUpdatesTo(ListUpdateCallback updateCallback) {
            for (int k = mSteps.size() - 1; k >= 0; k--) {
                int[] s = mSteps.get(k);
                switch (s[0]) {
                    case 0:
                        if (!mCallback.areContentsTheSame(s[1], s[2])) {
                            updateCallback.onChanged(s[1], 1, mCallback.getChangePayload(s[1], s[2]));
                        }
                        break;
                    case 1:
                        updateCallback.onInserted(s[1], 1);
                        break;
                    default:
                        updateCallback.onRemoved(s[1], 1);
                        break;
                }
            }
        }

        /**
         * A position outside the old list gives NO_POSITION here, where the library throws
         * IndexOutOfBoundsException.
         */
        public int convertOldPositionToNew(int oldListPosition) {
            for (int[] s : mSteps) {
                if (s[0] == 0 && s[1] == oldListPosition) {
                    return s[2];
                }
            }
            return NO_POSITION;
        }

        public int convertNewPositionToOld(int newListPosition) {
            for (int[] s : mSteps) {
                if (s[0] == 0 && s[2] == newListPosition) {
                    return s[1];
                }
            }
            return NO_POSITION;
        }
    }

    public abstract static class Callback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            return null;
        }
    }

    public abstract static class ItemCallback<T> {
        public abstract boolean areItemsTheSame(T oldItem, T newItem);

        public abstract boolean areContentsTheSame(T oldItem, T newItem);

        public Object getChangePayload(T oldItem, T newItem) {
            return null;
        }
    }
}
