/*
 * Sends change notifications from an ObservableItems to its registered listeners and picks the
 * callback by a type code. Each typed send packs its integers into a pooled EventArgs, and
 * dispatch hands them to the registry. The args go back to the pool once super.dispatch returns.
 */
package unnamed;

public class EventDispatcher2 extends ListenerRegistry<ObservableItems.Listener, ObservableItems, EventDispatcher2.EventArgs>
{
   public static final int TYPE_NONE	 = 0;
   public static final int TYPE_FIRST	 = 1;
   public static final int TYPE_SECOND = 2;
   public static final int TYPE_THIRD	 = 3;
   public static final int TYPE_FOURTH = 4;

   public static final ListenerRegistry.Notifier<ObservableItems.Listener, ObservableItems, EventArgs> DISPATCHER =
      new ListenerRegistry.Notifier<ObservableItems.Listener, ObservableItems, EventArgs>()
      {
         // TYPE_NONE and any unknown type fall to onChanged, which does not read args, so null
         // args are valid only for those types.
         @Override public void onNotify(ObservableItems.Listener listener, ObservableItems event, int type, EventArgs args)
         {
            switch (type)
            {
               case TYPE_FIRST:
               {
                  listener.onFirstChange(event, args.first, args.second);
                  break;
               }
               case TYPE_SECOND:
               {
                  listener.onSecondChange(event, args.first, args.second);
                  break;
               }
               case TYPE_THIRD:
               {
                  // The third callback takes first, third, second in that order, so the listener
                  // sees the sendThird arguments in their original order.
                  listener.onThirdChange(event, args.first, args.third, args.second);
                  break;
               }
               case TYPE_FOURTH:
               {
                  listener.onFourthChange(event, args.first, args.second);
                  break;
               }
               default:
               {
                  listener.onChanged(event);
                  break;
               }
            }
         }
      };


   /**
    * Recycles EventArgs with a size of 10; when acquire returns null, obtain allocates a new one.
    */
   public static final ObjectPools.SizedPool<EventArgs> pool = new ObjectPools.SizedPool<EventArgs>(10);

   public static class EventArgs
   {
      public int first;
      public int second;
      public int third;
   }


   public EventDispatcher2()
   {
      super(DISPATCHER);
   }

   /**
    * arg2 goes to third and arg3 goes to second, so sendThird(e, 5, 6, 7) stores first=5, third=6,
    * second=7. The two-value sends pass 0 as arg2, so their second value lands in second.
    */
   public static EventArgs obtain(int arg1, int arg2, int arg3)
   {
      EventArgs out = pool.acquire();
      if (out == null){
         out = new EventArgs();
      }

      out.first   = arg1;
      out.third   = arg2;
      out.second  = arg3;

      return out;
   }

   @Override public synchronized void dispatch(@NonNull ObservableItems event, int type, EventArgs args)
   {
      // Args are released as soon as the listeners return and may be handed out again by obtain,
      // so a listener must not keep the EventArgs beyond its callback.
      super.dispatch(event, type, args);
      // Recycle event args and return to pool
      if(args != null){
         pool.release(args);
      }
   }

   public void send(@NonNull ObservableItems event)
   {
       dispatch(event, TYPE_NONE, null);
   }

   public void sendFirst(@NonNull ObservableItems event, int arg1, int arg2)
   {
      dispatch(event, TYPE_FIRST, obtain(arg1, 0, arg2));
   }

   public void sendSecond(@NonNull ObservableItems event, int arg1, int arg2)
   {
      dispatch(event, TYPE_SECOND, obtain(arg1, 0, arg2));
   }

   public void sendThird(@NonNull ObservableItems event, int arg1, int arg2, int arg3)
   {
      dispatch(event, TYPE_THIRD, obtain(arg1, arg2, arg3));
   }

   public void sendFourth(@NonNull ObservableItems event, int arg1, int arg2){
      dispatch(event, TYPE_FOURTH, obtain(arg1, 0, arg2));
   }
}
