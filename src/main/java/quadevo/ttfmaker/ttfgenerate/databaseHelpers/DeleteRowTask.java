package quadevo.ttfmaker.ttfgenerate.databaseHelpers;

import java.util.Objects;

/**
 * Two-stage delete. stage 0, built from a view model, queues a stage 1 instance holding the
 * repository. stage 1 calls deleteRow on mFontDao.
 */
public final class DeleteRowTask implements Runnable {
    public final int stage;
    public final int id;
    /**
     * Typed Object because it holds either owner. The constructor used also fixes stage, so the
     * cast in run always matches.
     */
    public final Object target;

    public DeleteRowTask(MyFontViewModel viewModel, int id) {
        this.stage= 0;
        this.target = viewModel;
        this.id = id;
    }

    public DeleteRowTask(MyFontRepository repository,int id){
        this.stage=1;
        this.target=repository;
        this.id=id;

    }


    @Override
    public final void run() {

        switch (this.stage) {
            case 0:
                MyFontViewModel viewModel = (MyFontViewModel) this.target;
                MyFontRepository mRepository = viewModel.mRepository;
                Objects.requireNonNull(mRepository);
                CommonRoomDatabase.databaseWriteExecutor.execute(new DeleteRowTask(mRepository, this.id));

                break;
            default:
                MyFontRepository myFontRepository = (MyFontRepository) this.target;
                // This runs on whichever thread executes the task. On the stage 0 path, that is
                // databaseWriteExecutor.
                myFontRepository.mFontDao.deleteRow(this.id);

                break;
        }
    }
}
