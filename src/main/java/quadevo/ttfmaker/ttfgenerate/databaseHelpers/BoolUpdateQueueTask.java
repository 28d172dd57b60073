/*
 * Queues a MyFontRepositoryBoolUpdateTask on the database write executor, carrying id and value
 * with a repository selector derived from operation. run itself does no database work and may run
 * on any thread.
 */
package quadevo.ttfmaker.ttfgenerate.databaseHelpers;

import java.util.Objects;

/**
 * Same forwarding shape as the int variant, but it carries a boolean value. operation selects the
 * repository selector.
 */
public final class BoolUpdateQueueTask implements Runnable {
    public final int id;
    public final boolean value;
    public final int operation;
    /**
     * Read on each run, so mRepository is fetched when the task runs, not when it is built.
     */
    public final MyFontViewModel viewModel;

    public final void run() {
        // Operation maps to selector as 0→3, 1→0, 2→2, 3→1 and any other value→4; for example,
        // operation 3 queues selector 1. Keep these pairings when reordering cases.
        switch (this.operation) {
            case 0:
                MyFontRepository repository0 = this.viewModel.mRepository;
                // Throws NullPointerException before anything is queued if mRepository is null.
                Objects.requireNonNull(repository0);
                CommonRoomDatabase.databaseWriteExecutor.execute(new MyFontRepositoryBoolUpdateTask(repository0, this.id, this.value, 3));
                break;
            case 1:
                MyFontRepository repository1 = this.viewModel.mRepository;
                Objects.requireNonNull(repository1);
                CommonRoomDatabase.databaseWriteExecutor.execute(new MyFontRepositoryBoolUpdateTask(repository1, this.id, this.value, 0));
                break;

            case 2:
                MyFontRepository repository2 = this.viewModel.mRepository;
                Objects.requireNonNull(repository2);
                CommonRoomDatabase.databaseWriteExecutor.execute(new MyFontRepositoryBoolUpdateTask(repository2, this.id, this.value, 2));
                break;
            case 3:
                MyFontRepository repository3 = this.viewModel.mRepository;
                Objects.requireNonNull(repository3);
                CommonRoomDatabase.databaseWriteExecutor.execute(new MyFontRepositoryBoolUpdateTask(repository3, this.id, this.value, 1));
                break;
            default:
                MyFontRepository repository4 = this.viewModel.mRepository;
                Objects.requireNonNull(repository4);
                // Any operation outside 0 to 3, including negatives, lands here with selector 4.
                CommonRoomDatabase.databaseWriteExecutor.execute(new MyFontRepositoryBoolUpdateTask(repository4, this.id, this.value, 4));
                break;
        }
    }
    /**
     * The argument order differs from the field order, and operation comes last.
     */
    public BoolUpdateQueueTask(MyFontViewModel viewModel, int id, boolean value, int operation) {
        this.operation = operation;
        this.viewModel = viewModel;
        this.id = id;
        this.value = value;
    }
}
