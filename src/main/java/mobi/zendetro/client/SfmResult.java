/*
 * A callback of type R, with hooks for before a call, on error, on result and after.
 */
package mobi.zendetro.client;

public interface SfmResult<R> {

    public boolean onBefore();

    public void onError(Throwable e);

    public void onResult(R result) throws Throwable;

    public void onAfter();

}
