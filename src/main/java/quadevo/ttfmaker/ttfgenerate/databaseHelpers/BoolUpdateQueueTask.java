package quadevo.ttfmaker.ttfgenerate.databaseHelpers;

import java.util.Objects;

/**
 * Same forwarding shape as the int variant, but it carries a boolean value. classId selects the
 * repository selector.
 */
public final class BoolUpdateQueueTask implements Runnable {
    public final int id;
    public final boolean value;
    public final int classId;
    public final MyFontViewModel viewModel;

    public final void run() {
        // This mapping is not the identity: 0→3, 1→0, 2→2, 3→1 and any other→4. updateAllComplete
        // depends on 2→2.
        switch (this.classId) {
            case 0:
                MyFontRepository repository0 = this.viewModel.mRepository;
                int id0 = this.id;
                boolean value0 = this.value;
                // Throws NullPointerException before queueing if mRepository is null.
                Objects.requireNonNull(repository0);
                CommonRoomDatabase.databaseWriteExecutor.execute(new MyFontRepositoryBoolUpdateTask(repository0, id0, value0, 3));
                break;
            case 1:
                MyFontRepository repository1 = this.viewModel.mRepository;
                int id1 = this.id;
                boolean value1 = this.value;
                Objects.requireNonNull(repository1);
                CommonRoomDatabase.databaseWriteExecutor.execute(new MyFontRepositoryBoolUpdateTask(repository1, id1, value1, 0));
                break;

            case 2:
                MyFontRepository repository2 = this.viewModel.mRepository;
                int id2 = this.id;
                boolean value2 = this.value;
                Objects.requireNonNull(repository2);
                CommonRoomDatabase.databaseWriteExecutor.execute(new MyFontRepositoryBoolUpdateTask(repository2, id2, value2, 2));
                break;
            case 3:
                MyFontRepository repository3 = this.viewModel.mRepository;
                int id3 = this.id;
                boolean value3 = this.value;
                Objects.requireNonNull(repository3);
                CommonRoomDatabase.databaseWriteExecutor.execute(new MyFontRepositoryBoolUpdateTask(repository3, id3, value3, 1));
                break;
            default:
                MyFontRepository repository4 = this.viewModel.mRepository;
                int id4 = this.id;
                boolean value4 = this.value;
                Objects.requireNonNull(repository4);
                CommonRoomDatabase.databaseWriteExecutor.execute(new MyFontRepositoryBoolUpdateTask(repository4, id4, value4, 4));
                break;
        }
    }
    /**
     * The argument order differs from the field order, and classId comes last.
     */
    public BoolUpdateQueueTask(MyFontViewModel viewModel, int id, boolean value, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
        this.id = id;
        this.value = value;
    }
}
