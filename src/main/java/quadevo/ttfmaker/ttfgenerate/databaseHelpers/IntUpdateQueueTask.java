package quadevo.ttfmaker.ttfgenerate.databaseHelpers;

import java.util.Objects;

/**
 * Runnable that forwards an int id and an int value to mRepository. operation is fixed at
 * construction and picks which repository operation runs.
 */
public final class IntUpdateQueueTask implements Runnable {
    public final int operation;
    public final MyFontViewModel viewModel;
    public final int id;
    public final int value;


    /**
     * This run only queues a second task on databaseWriteExecutor. The write itself happens in
     * that later task, not here.
     */
    public final void run() {
        switch (this.operation) {
            case 0:
                MyFontRepository repository0 = this.viewModel.mRepository;
                // If the view model has no repository, this throws NullPointerException before
                // anything is queued.
                Objects.requireNonNull(repository0);
                CommonRoomDatabase.databaseWriteExecutor.execute(new MyFontRepositoryIntUpdateTask(repository0, this.id, this.value, 0));
                break;
            case 1:
                MyFontRepository repository1 = this.viewModel.mRepository;
                Objects.requireNonNull(repository1);
                CommonRoomDatabase.databaseWriteExecutor.execute(new MyFontRepositoryIntUpdateTask(repository1, this.id, this.value, 1));
                return;

            case 2:
                MyFontRepository repository2 = this.viewModel.mRepository;
                Objects.requireNonNull(repository2);
                CommonRoomDatabase.databaseWriteExecutor.execute(new MyFontRepositoryIntUpdateTask(repository2, this.id, this.value, 2));
                break;
            // The operation to column mapping is 0→0, 1→1, 2→2, 3→4 and any other→3. Keep these
            // pairings when reordering cases.
            case 3:
                MyFontRepository repository3 = this.viewModel.mRepository;
                Objects.requireNonNull(repository3);
                CommonRoomDatabase.databaseWriteExecutor.execute(new MyFontRepositoryIntUpdateTask(repository3, this.id, this.value, 4));
                return;

            default:
                MyFontRepository repository4 = this.viewModel.mRepository;
                Objects.requireNonNull(repository4);
                CommonRoomDatabase.databaseWriteExecutor.execute(new MyFontRepositoryIntUpdateTask(repository4, this.id, this.value, 3));
                break;
        }
    }
    /**
     * operation is the last argument, although it is the first field.
     */
    public IntUpdateQueueTask(MyFontViewModel viewModel, int id, int value, int operation) {
        this.operation = operation;
        this.viewModel = viewModel;
        this.id = id;
        this.value = value;
    }
}
