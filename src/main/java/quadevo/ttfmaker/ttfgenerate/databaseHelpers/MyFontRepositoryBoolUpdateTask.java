/*
 * Runnable that writes one completion flag for one row through the repository's DAO. column picks
 * the flag: 0 numbers, 1 upper case, 2 all complete, 3 special characters, anything else lower
 * case.
 */
package quadevo.ttfmaker.ttfgenerate.databaseHelpers;

public final class MyFontRepositoryBoolUpdateTask implements Runnable
{
    private final MyFontRepository repo;
    private final int rowId;
    private final boolean flag;
    // selects which column of the row gets updated
    private final int column;

    /**
     * The DAO call blocks, so run this task off the main thread.
     */
    @Override
    public final void run()
    {
        switch(column)
        {
            case 0:repo.mFontDao.updateNumber(rowId, flag);break;
            case 1:repo.mFontDao.updateUpper(rowId, flag);break;
            case 2:repo.mFontDao.updateAllComplete(rowId, flag);break;
            case 3:repo.mFontDao.updateSpecialchar(rowId, flag);break;
            // Any value outside 0 to 3, such as 4 or -1, sets isLowerCaseCompleted.
            default :repo.mFontDao.updateLower(rowId, flag);break;
        }
    }

    public MyFontRepositoryBoolUpdateTask(MyFontRepository repo, int rowId, boolean flag, int column)
    {

        this.column = column;
        this.repo = repo;
        this.rowId = rowId;
        this.flag = flag;
    }
}
