/*
 * Runnable that writes one integer for one row through the repository's DAO. column picks the
 * target: 0 lower progress, 1 number progress, 2 upper progress, 3 eraser stroke size, anything
 * else special character progress.
 */
package quadevo.ttfmaker.ttfgenerate.databaseHelpers;

public final class MyFontRepositoryIntUpdateTask implements Runnable
{
    private final MyFontRepository repo;
    private final int rowId;
    private final int amount;
    // selects which column of the row gets updated
    private final int column;

    /**
     * The DAO update blocks, so run this task off the main thread, for example on
     * CommonRoomDatabase.databaseWriteExecutor.
     */
    @Override
    public final void run()
    {
        switch(column)
        {
            case 0:repo.mFontDao.updateLowerProgress(rowId, amount);break;
            case 1:repo.mFontDao.updateNumberProgress(rowId, amount);break;
            case 2:repo.mFontDao.updateUpperProgress(rowId, amount);break;
            case 3:repo.mFontDao.updateEraserSize(rowId, amount);break;
            // Any value outside 0 to 3, such as 4 or -1, sets SpecialCharProgress.
            default :repo.mFontDao.updateSpecialCharProgress(rowId, amount);break;
        }
    }

    public MyFontRepositoryIntUpdateTask(MyFontRepository repo, int rowId, int amount, int column)
    {

        this.column = column;
        this.repo = repo;
        this.rowId = rowId;
        this.amount = amount;
    }
}
