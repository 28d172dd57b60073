/*
 * Sorts File objects by lastModified, with the most recent first.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import java.io.File;
import java.util.Comparator;

// Orders files newest first
public class NewestFirstComparator implements Comparator {

    public NewestFirstComparator(MyTffActivity.GetTTfList task) {
    }

    @Override
    public int compare(Object f1, Object f2) {
        // The arguments are swapped: with f1 at 100 and f2 at 200 this returns 1, so f2 sorts
        // first.
        return Long.compare(((File) f2).lastModified(), ((File) f1).lastModified());
    }
}
