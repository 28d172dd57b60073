package quadevo.ttfmaker.ttfgenerate.databaseHelpers;

import java.util.Objects;

/**
 * Runnable that forwards an int id and an int value to mRepository. classId is fixed at
 * construction and picks which repository operation runs.
 */
public final class IntUpdateQueueTask implements Runnable {
    public final int classId;
    public final MyFontViewModel viewModel;
    public final int id;
    public final int value;


    /**
     * This run only queues a second task on databaseWriteExecutor. The write itself happens in
     * that later task, not here.
     */
    public final void run() {
        switch (this.classId) {
            case 0:
                MyFontRepository repository0 = this.viewModel.mRepository;
                int id0 = this.id;
                int value0 = this.value;
                // If the view model has no repository, this throws NullPointerException before
                // anything is queued.
                Objects.requireNonNull(repository0);
                CommonRoomDatabase.databaseWriteExecutor.execute(new MyFontRepositoryIntUpdateTask(repository0, id0, value0, 0));
                break;
            case 1:
                MyFontRepository repository1 = this.viewModel.mRepository;
                int id1 = this.id;
                int value1 = this.value;
                Objects.requireNonNull(repository1);
                CommonRoomDatabase.databaseWriteExecutor.execute(new MyFontRepositoryIntUpdateTask(repository1, id1, value1, 1));
                return;

            case 2:
                MyFontRepository repository2 = this.viewModel.mRepository;
                int id2 = this.id;
                int value2 = this.value;
                Objects.requireNonNull(repository2);
                CommonRoomDatabase.databaseWriteExecutor.execute(new MyFontRepositoryIntUpdateTask(repository2, id2, value2, 2));
                break;
            // The classId to selector mapping is 0→0, 1→1, 2→2, 3→4 and any other→3. Keep these
            // pairings when reordering cases.
            case 3:
                MyFontRepository repository3 = this.viewModel.mRepository;
                int id3 = this.id;
                int value3 = this.value;
                Objects.requireNonNull(repository3);
                CommonRoomDatabase.databaseWriteExecutor.execute(new MyFontRepositoryIntUpdateTask(repository3, id3, value3, 4));
                return;

            default:
                MyFontRepository repository4 = this.viewModel.mRepository;
                int id4 = this.id;
                int value4 = this.value;
                Objects.requireNonNull(repository4);
                CommonRoomDatabase.databaseWriteExecutor.execute(new MyFontRepositoryIntUpdateTask(repository4, id4, value4, 3));
                break;
        }
    }
    /**
     * classId is the last argument, although it is the first field.
     */
    public IntUpdateQueueTask(MyFontViewModel viewModel, int id, int value, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
        this.id = id;
        this.value = value;
    }
}
