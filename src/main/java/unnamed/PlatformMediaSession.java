/*
 * Media session variant for API level 28 and up that looks up the system MediaSessionManager at
 * construction and otherwise leaves connect to the base class. PlatformRemoteUser pairs the base
 * user record with a platform RemoteUserInfo. It either wraps a given RemoteUserInfo or builds one
 * from a package name, pid and uid, so both constructors carry the same three values.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSessionManager;

@RequiresApi(value=28)
public class PlatformMediaSession
extends MediaSessionBase {
    public MediaSessionManager mediaSessionManager;

    public PlatformMediaSession(Context context) {
        super(context);
        this.mediaSessionManager = (MediaSessionManager)context.getSystemService("media_session");
    }

    @Override
    public boolean connect(SessionCallbacks.ConnectionRequest connectionRequest) {
        return super.connect(connectionRequest);
    }

    public static final class PlatformRemoteUser
    extends SessionUsers.User {
        public final MediaSessionManager.RemoteUserInfo remoteUserInfo;

        public PlatformRemoteUser(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
            super(remoteUserInfo.getPackageName(), remoteUserInfo.getPid(), remoteUserInfo.getUid());
            this.remoteUserInfo = remoteUserInfo;
        }

        public PlatformRemoteUser(String packageName, int pid, int uid) {
            super(packageName, pid, uid);
            this.remoteUserInfo = new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
        }
    }

}
