package unnamed;

import android.os.Handler;
import android.os.Message;

public final class MessageCallback implements Handler.Callback
{
    public final Presenter owner;

    public MessageCallback (final Presenter owner)
    {
        this.owner = owner;
    }

    /**
     * Handles messages carrying the expected token and passes the result to the owner.
     *
     * @param msg A {@link Message Message object}
     * @return Always true; the message is treated as handled
     */
    @Override
    public final boolean handleMessage (final Message msg)
    {
        // Any other message is ignored but still reported as handled, so the Handler does nothing
        // more with it.
        if (1 == msg.what)
        {
            if (HandlerUtils.token().equals(msg.obj))
            {
                // onMessage runs before the finished check and on every matching message.
                this.owner.utils.onMessage();

                // A result is passed to the owner only while utils is not yet finished.
                if (!HandlerUtils.isFinished(this.owner.utils))
                {
                    this.owner.handleResult(HandlerUtils.getResult(this.owner.utils));
                }
            }
        }

        return true;
    }
}
