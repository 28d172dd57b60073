package quadevo.ttfmaker.ttfgenerate.databaseHelpers;

import java.util.Objects;

/**
 * Two-stage delete. classId 0, built from a view model, queues a classId 1 instance holding the
 * repository. classId 1 calls deleteRow on mFontDao.
 */
public final class DeleteRowTask implements Runnable {
    public final int classId;
    public final int id;
    /**
     * Typed Object because it holds either owner. The constructor used also fixes classId, so the
     * cast in run always matches.
     */
    public final Object target;

    public DeleteRowTask(MyFontViewModel viewModel, int id) {
        this.classId= 0;
        this.target = viewModel;
        this.id = id;
    }

    public DeleteRowTask(MyFontRepository repository,int id){
        this.classId=1;
        this.target=repository;
        this.id=id;

    }


    @Override
    public final void run() {

        switch (this.classId) {
            case 0:
                MyFontViewModel viewModel = (MyFontViewModel) this.target;
                int id = this.id;
                MyFontRepository mRepository = ((MyFontViewModel) viewModel).mRepository;
                Objects.requireNonNull(mRepository);
                CommonRoomDatabase.databaseWriteExecutor.execute(new DeleteRowTask(mRepository, id));

                break;
            default:
                MyFontRepository myFontRepository = (MyFontRepository) this.target;
                // This runs on whichever thread executes the task. On the classId 0 path, that is
                // databaseWriteExecutor.
                myFontRepository.mFontDao.deleteRow(this.id);

                break;
        }
    }
}
