/*
 * Defines a binder interface over a fragment's state and actions, with a stub and a proxy that
 * carry its calls across a binder. Callers get an implementation through
 * FragmentWrapperStub.asInterface, which returns the local object when the binder is in the same
 * process and a FragmentWrapperProxy otherwise. The proxy packs each call's arguments into a
 * parcel tagged with a transaction code from 2 to 27. The stub's dispatchTransaction switches on
 * that code, reads the arguments in the same order, runs the local method and writes back any
 * result. Codes and parcel layouts on the two sides must stay paired.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method declares RemoteException because a call made through the proxy goes out as a binder
 * transaction.
 */
public interface FragmentWrapper extends IInterface {
   ObjectWrapper getResources() throws RemoteException;

   FragmentWrapper getTargetFragment() throws RemoteException;

   ObjectWrapper getView() throws RemoteException;

   int getTargetRequestCode() throws RemoteException;

   Bundle getArguments() throws RemoteException;

   void startActivity(Intent intent) throws RemoteException;

   boolean isRemoving() throws RemoteException;

   boolean isHidden() throws RemoteException;

   boolean isMenuVisible() throws RemoteException;

   boolean isDetached() throws RemoteException;

   boolean isInLayout() throws RemoteException;

   void setUserVisibleHint(boolean visible) throws RemoteException;

   void setRetainInstance(boolean retain) throws RemoteException;

   String getTag() throws RemoteException;

   void setContainer(ObjectWrapper container) throws RemoteException;

   boolean isResumed() throws RemoteException;

   void setMenuVisibility(boolean visible) throws RemoteException;

   boolean isRetainInstance() throws RemoteException;

   boolean isVisible() throws RemoteException;

   boolean isAdded() throws RemoteException;

   int getTargetId() throws RemoteException;

   void setView(ObjectWrapper view) throws RemoteException;

   ObjectWrapper getActivity() throws RemoteException;

   FragmentWrapper getParentFragment() throws RemoteException;

   void startActivityForResult(Intent intent, int requestCode) throws RemoteException;

   void setHasOptionsMenu(boolean hasMenu) throws RemoteException;

   /**
    * Subclasses supply the fragment behaviour by implementing the interface methods. The
    * descriptor passed to the superclass is the same string asInterface uses to look for a local
    * implementation, so the two must match.
    */
   public abstract static class FragmentWrapperStub extends BinderStub implements FragmentWrapper {
      public FragmentWrapperStub() {
         super("com.google.android.gms.dynamic.IFragmentWrapper");
      }

      /**
       * A null binder gives null. If queryLocalInterface finds a FragmentWrapper registered under
       * the descriptor, that object is returned and calls skip parceling. Otherwise the binder is
       * wrapped in a new proxy.
       */
      public static FragmentWrapper asInterface(IBinder binder) {
         if(binder == null) {
            return null;
         } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IFragmentWrapper");
            return local instanceof FragmentWrapper?(FragmentWrapper)local:new FragmentWrapperProxy(binder);
         }
      }

      @Override
      public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         // Scratch variables reused by several cases for int and boolean results or arguments.
         int number;
         boolean flag;
         switch(code) {
         case 2:
            // Interface-typed results such as this one are written as strong interfaces. The proxy
            // reads the binder back and rewraps it through the matching asInterface.
            ObjectWrapper activity = this.getActivity();
            // In every case the status is written ahead of any payload, so the result follows it
            // in the reply.
            reply.writeNoException();
            ParcelCodec.writeStrongInterface(reply, activity);
            return true;
         case 3:
            Bundle arguments = this.getArguments();
            reply.writeNoException();
            // Written with writeReturnValue and read back in getArguments with
            // createParcelable(reply, Bundle.CREATOR). The two calls must agree on the layout.
            ParcelCodec.writeReturnValue(reply, arguments);
            return true;
         case 4:
            number = this.getTargetId();
            reply.writeNoException();
            // Plain int, read back with readInt in getTargetId. Case 10 does the same for
            // getTargetRequestCode.
            reply.writeInt(number);
            return true;
         case 5:
            FragmentWrapper parentFragment = this.getParentFragment();
            reply.writeNoException();
            ParcelCodec.writeStrongInterface(reply, parentFragment);
            return true;
         case 6:
            ObjectWrapper resources = this.getResources();
            reply.writeNoException();
            ParcelCodec.writeStrongInterface(reply, resources);
            return true;
         case 7:
            flag = this.isAdded();
            reply.writeNoException();
            // Booleans go through ParcelCodec.writeBoolean here and in cases 11 and 13 to 19. Each
            // is read back by ParcelCodec.readBoolean in the matching proxy getter.
            ParcelCodec.writeBoolean(reply, flag);
            return true;
         case 8:
            String tag = this.getTag();
            reply.writeNoException();
            // Read back with readString in the proxy's getTag.
            reply.writeString(tag);
            return true;
         case 9:
            FragmentWrapper targetFragment = this.getTargetFragment();
            reply.writeNoException();
            ParcelCodec.writeStrongInterface(reply, targetFragment);
            return true;
         case 10:
            number = this.getTargetRequestCode();
            reply.writeNoException();
            reply.writeInt(number);
            return true;
         case 11:
            flag = this.isDetached();
            reply.writeNoException();
            ParcelCodec.writeBoolean(reply, flag);
            return true;
         case 12:
            ObjectWrapper view = this.getView();
            reply.writeNoException();
            ParcelCodec.writeStrongInterface(reply, view);
            return true;
         case 13:
            flag = this.isHidden();
            reply.writeNoException();
            ParcelCodec.writeBoolean(reply, flag);
            return true;
         case 14:
            flag = this.isInLayout();
            reply.writeNoException();
            ParcelCodec.writeBoolean(reply, flag);
            return true;
         case 15:
            flag = this.isMenuVisible();
            reply.writeNoException();
            ParcelCodec.writeBoolean(reply, flag);
            return true;
         case 16:
            flag = this.isRemoving();
            reply.writeNoException();
            ParcelCodec.writeBoolean(reply, flag);
            return true;
         case 17:
            flag = this.isResumed();
            reply.writeNoException();
            ParcelCodec.writeBoolean(reply, flag);
            return true;
         case 18:
            flag = this.isRetainInstance();
            reply.writeNoException();
            ParcelCodec.writeBoolean(reply, flag);
            return true;
         case 19:
            flag = this.isVisible();
            reply.writeNoException();
            ParcelCodec.writeBoolean(reply, flag);
            return true;
         case 20:
            // The incoming strong binder is turned back into an ObjectWrapper through its own
            // stub's asInterface before it reaches setView. Case 27 does the same for
            // setContainer.
            this.setView(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
         case 21:
            // Cases 21 to 24 each read exactly one boolean, which the proxy wrote with
            // ParcelCodec.writeBoolean.
            flag = ParcelCodec.readBoolean(data);
            this.setHasOptionsMenu(flag);
            reply.writeNoException();
            return true;
         case 22:
            flag = ParcelCodec.readBoolean(data);
            this.setMenuVisibility(flag);
            reply.writeNoException();
            return true;
         case 23:
            flag = ParcelCodec.readBoolean(data);
            this.setRetainInstance(flag);
            reply.writeNoException();
            return true;
         case 24:
            flag = ParcelCodec.readBoolean(data);
            this.setUserVisibleHint(flag);
            reply.writeNoException();
            return true;
         case 25:
            // Rebuilds the Intent with Intent.CREATOR, matching the proxy's
            // ParcelCodec.writeParcelable.
            Intent intent = ParcelCodec.createParcelable(data, Intent.CREATOR);
            this.startActivity(intent);
            reply.writeNoException();
            return true;
         case 26:
            Intent resultIntent = ParcelCodec.createParcelable(data, Intent.CREATOR);
            // The request code is read after the Intent because startActivityForResult in the
            // proxy writes the Intent first. Swapping the reads would misread both values.
            number = data.readInt();
            this.startActivityForResult(resultIntent, number);
            reply.writeNoException();
            return true;
         case 27:
            this.setContainer(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
         // Any code outside 2 to 27 is reported as unhandled, and the reply is left untouched.
         default:
            return false;
         }
      }

      /**
       * Client side of the interface. Each method fills a parcel from obtainData and sends it with
       * the code of the matching stub case. Getters use transactForReply, read their result and
       * then recycle the reply. Setters and the start methods use transactNoReply and read nothing
       * back.
       */
      public static final class FragmentWrapperProxy extends RemoteProxy implements FragmentWrapper {
         public FragmentWrapperProxy(IBinder binder) {
            super(binder, "com.google.android.gms.dynamic.IFragmentWrapper");
         }

         @Override
         public final ObjectWrapper getResources() throws RemoteException {
            // Code 6 pairs with the stub's getResources case. The result is read before recycle()
            // because a recycled Parcel returns to the pool and must not be read again.
            Parcel reply = this.transactForReply(6, this.obtainData());
            ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
            reply.recycle();
            return result;
         }

         @Override
         public final FragmentWrapper getTargetFragment() throws RemoteException {
            Parcel reply = this.transactForReply(9, this.obtainData());
            // Rewrapping through FragmentWrapperStub.asInterface returns null for a null binder,
            // the local object for a same-process binder, or a fresh proxy otherwise.
            // getParentFragment uses the same path with code 5.
            FragmentWrapper result = FragmentWrapper.FragmentWrapperStub.asInterface(reply.readStrongBinder());
            reply.recycle();
            return result;
         }

         @Override
         public final ObjectWrapper getView() throws RemoteException {
            // Code 12, answered by the stub's getView case, which writes the view as a strong
            // interface.
            Parcel reply = this.transactForReply(12, this.obtainData());
            ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
            reply.recycle();
            return result;
         }

         @Override
         public final int getTargetRequestCode() throws RemoteException {
            // Code 10. The int is read straight from the reply, mirroring writeInt in the stub.
            Parcel reply = this.transactForReply(10, this.obtainData());
            int result = reply.readInt();
            reply.recycle();
            return result;
         }

         @Override
         public final Bundle getArguments() throws RemoteException {
            Parcel reply = this.transactForReply(3, this.obtainData());
            // Mirrors writeReturnValue in stub case 3; Bundle.CREATOR rebuilds the bundle from the
            // reply.
            Bundle result = ParcelCodec.createParcelable(reply, Bundle.CREATOR);
            reply.recycle();
            return result;
         }

         @Override
         public final void startActivity(Intent intent) throws RemoteException {
            Parcel data = this.obtainData();
            // The Intent goes in with writeParcelable, and stub case 25 rebuilds it with
            // Intent.CREATOR. No reply is read.
            ParcelCodec.writeParcelable(data, intent);
            this.transactNoReply(25, data);
         }

         @Override
         public final boolean isRemoving() throws RemoteException {
            Parcel reply = this.transactForReply(16, this.obtainData());
            // Code 16. Each boolean getter in this proxy reads one value with
            // ParcelCodec.readBoolean, mirroring writeBoolean in its stub case.
            boolean result = ParcelCodec.readBoolean(reply);
            reply.recycle();
            return result;
         }

         @Override
         public final boolean isHidden() throws RemoteException {
            Parcel reply = this.transactForReply(13, this.obtainData());
            boolean result = ParcelCodec.readBoolean(reply);
            reply.recycle();
            return result;
         }

         @Override
         public final boolean isMenuVisible() throws RemoteException {
            Parcel reply = this.transactForReply(15, this.obtainData());
            boolean result = ParcelCodec.readBoolean(reply);
            reply.recycle();
            return result;
         }

         @Override
         public final boolean isDetached() throws RemoteException {
            Parcel reply = this.transactForReply(11, this.obtainData());
            boolean result = ParcelCodec.readBoolean(reply);
            reply.recycle();
            return result;
         }

         @Override
         public final boolean isInLayout() throws RemoteException {
            Parcel reply = this.transactForReply(14, this.obtainData());
            boolean result = ParcelCodec.readBoolean(reply);
            reply.recycle();
            return result;
         }

         @Override
         public final void setUserVisibleHint(boolean visible) throws RemoteException {
            Parcel data = this.obtainData();
            // One boolean is sent under code 24. Stub case 24 reads it back with
            // ParcelCodec.readBoolean.
            ParcelCodec.writeBoolean(data, visible);
            this.transactNoReply(24, data);
         }

         @Override
         public final void setRetainInstance(boolean retain) throws RemoteException {
            Parcel data = this.obtainData();
            // Code 23, handled by the stub's setRetainInstance case with the same single-boolean
            // layout.
            ParcelCodec.writeBoolean(data, retain);
            this.transactNoReply(23, data);
         }

         @Override
         public final String getTag() throws RemoteException {
            Parcel reply = this.transactForReply(8, this.obtainData());
            // Code 8. The reply holds a single string written by writeString in the stub.
            String result = reply.readString();
            reply.recycle();
            return result;
         }

         @Override
         public final void setContainer(ObjectWrapper container) throws RemoteException {
            Parcel data = this.obtainData();
            // The container goes in as a strong interface under code 27. The stub reads the binder
            // and rewraps it before calling setContainer.
            ParcelCodec.writeStrongInterface(data, container);
            this.transactNoReply(27, data);
         }

         @Override
         public final boolean isResumed() throws RemoteException {
            Parcel reply = this.transactForReply(17, this.obtainData());
            boolean result = ParcelCodec.readBoolean(reply);
            reply.recycle();
            return result;
         }

         @Override
         public final void setMenuVisibility(boolean visible) throws RemoteException {
            Parcel data = this.obtainData();
            // Code 22, mirrored by the stub's setMenuVisibility case.
            ParcelCodec.writeBoolean(data, visible);
            this.transactNoReply(22, data);
         }

         @Override
         public final boolean isRetainInstance() throws RemoteException {
            // Code 18 pairs with stub case 18, which reports isRetainInstance. The setter
            // counterpart uses code 23.
            Parcel reply = this.transactForReply(18, this.obtainData());
            boolean result = ParcelCodec.readBoolean(reply);
            reply.recycle();
            return result;
         }

         @Override
         public final boolean isVisible() throws RemoteException {
            Parcel reply = this.transactForReply(19, this.obtainData());
            boolean result = ParcelCodec.readBoolean(reply);
            reply.recycle();
            return result;
         }

         @Override
         public final boolean isAdded() throws RemoteException {
            // Code 7, the lowest boolean getter code.
            Parcel reply = this.transactForReply(7, this.obtainData());
            boolean result = ParcelCodec.readBoolean(reply);
            reply.recycle();
            return result;
         }

         @Override
         public final int getTargetId() throws RemoteException {
            // Code 4, the stub's getTargetId case. A single int follows the status.
            Parcel reply = this.transactForReply(4, this.obtainData());
            int result = reply.readInt();
            reply.recycle();
            return result;
         }

         @Override
         public final void setView(ObjectWrapper view) throws RemoteException {
            Parcel data = this.obtainData();
            // Code 20. The view is written as a strong interface and rewrapped by the stub before
            // setView runs.
            ParcelCodec.writeStrongInterface(data, view);
            this.transactNoReply(20, data);
         }

         @Override
         public final ObjectWrapper getActivity() throws RemoteException {
            // Code 2 is the lowest code the stub handles.
            Parcel reply = this.transactForReply(2, this.obtainData());
            ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
            reply.recycle();
            return result;
         }

         @Override
         public final FragmentWrapper getParentFragment() throws RemoteException {
            Parcel reply = this.transactForReply(5, this.obtainData());
            FragmentWrapper result = FragmentWrapper.FragmentWrapperStub.asInterface(reply.readStrongBinder());
            reply.recycle();
            return result;
         }

         @Override
         public final void startActivityForResult(Intent intent, int requestCode) throws RemoteException {
            Parcel data = this.obtainData();
            // The Intent is written before the request code, the order stub case 26 reads them in.
            ParcelCodec.writeParcelable(data, intent);
            data.writeInt(requestCode);
            this.transactNoReply(26, data);
         }

         @Override
         public final void setHasOptionsMenu(boolean hasMenu) throws RemoteException {
            Parcel data = this.obtainData();
            ParcelCodec.writeBoolean(data, hasMenu);
            // Code 21, read back by the stub as a single boolean before it calls
            // setHasOptionsMenu.
            this.transactNoReply(21, data);
         }
      }
   }
}
