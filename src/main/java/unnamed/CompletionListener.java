/*
 * Declares callbacks for a stream of items: subscription, each item, completion, errors and
 * cancellation checks.
 */
package unnamed;

public interface CompletionListener
{
	boolean onErrorHandled(@cje Throwable error);               boolean isCancelled();

	void onSubscribe(@dje bke s);

	void onNext(@dje hje d);

	void onComplete();

	void onError(@cje Throwable e);
}
