package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import com.calneria.views.views.SubscribeDetailsView;
import com.calneria.views.views.SubscribeLoginSignupView;
import com.calneria.views.views.SubscribePlanSelectView;
import com.calneria.views.views.SubscribeSkipView;
import com.calneria.views.views.SubscribeSuccessView;

/**
 * Binding for the subscription activation layout: an animator plus five step views. The four model
 * setters are left to a subclass.
 */
public abstract class ActivateSubscriptionBinding extends ViewDataBinding
{
	@z0
	public final ViewAnimator animator;
	@z0
	public final SubscribeDetailsView detailsView;
	@z0
	public final SubscribeLoginSignupView loginSignupView;
	@z0
	public final SubscribePlanSelectView planSelectView;
	@z0
	public final SubscribeSkipView skipView;
	@z0
	public final SubscribeSuccessView successView;
	/**
	 * Model fields start null and stay null until their setter runs.
	 */
	@co
	public AppNameModel successModel;
	@co
	public FullScreenDialogFragment loginModel;
	@co
	public PlansViewModel planModel;
	@co
	public SubscribeViewModel skipModel;

	public ActivateSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
	  ViewAnimator animator, SubscribeDetailsView detailsView, SubscribeLoginSignupView loginSignupView,
	  SubscribePlanSelectView planSelectView, SubscribeSkipView skipView, SubscribeSuccessView successView)
	{
		super(_bindingComponent, _root, _localFieldCount);
		this.animator = animator;
		this.detailsView = detailsView;
		this.loginSignupView = loginSignupView;
		this.planSelectView = planSelectView;
		this.skipView = skipView;
		this.successView = successView;
	}

	@z0
	public static ActivateSubscriptionBinding inflate(@z0 LayoutInflater inflater)
	{
		// Passes mo.i() as the binding component.
		return inflate(inflater, mo.i());
	}

	@Deprecated
	@z0
	public static ActivateSubscriptionBinding inflate(@z0 LayoutInflater inflater,
	  @a1 Object bindingComponent)
	{
		// Inflates with no parent and without attaching, so the caller must add the returned root
		// view itself.
		return (ActivateSubscriptionBinding) ViewDataBinding.x0(inflater,
		  R2.AppLayouts.calneria_modal_subscription_activate_subscription, null,
		  false, bindingComponent);
	}

	@z0
	public static ActivateSubscriptionBinding inflate(
	  @z0 LayoutInflater inflater,
	  @a1 ViewGroup root,
	  boolean attachToRoot)
	{
		return inflate(inflater, root, attachToRoot, mo.i());
	}

	@Deprecated
	@z0
	public static ActivateSubscriptionBinding inflate(
	  @z0 LayoutInflater inflater,
	  @a1 ViewGroup root,
	  boolean attachToRoot,
	  @a1 Object bindingComponent)
	{
		// With attachToRoot true the inflated view is added to root, and root also supplies its
		// layout params.
		return (ActivateSubscriptionBinding) ViewDataBinding.x0(inflater,
		  R2.AppLayouts.calneria_modal_subscription_activate_subscription,
		  root,
		  attachToRoot, bindingComponent);
	}

	public static ActivateSubscriptionBinding bind(@z0 View view)
	{
		return bind(view, mo.i());
	}

	@Deprecated
	public static ActivateSubscriptionBinding bind(@z0 View view,
	  @a1 Object bindingComponent)
	{
		// Wraps a view that is already inflated, which must be the root of this same layout.
		return (ActivateSubscriptionBinding) ViewDataBinding.G(bindingComponent, view,
		  R2.AppLayouts.calneria_modal_subscription_activate_subscription);
	}

	@a1
	public AppNameModel getSuccessModel()
	{
		return successModel;
	}

	/**
	 * Getters return the stored field; storing it is left to the subclass.
	 */
	public abstract void setSuccessModel(@a1 AppNameModel successModel);

	@a1
	public FullScreenDialogFragment getLoginModel()
	{
		return loginModel;
	}

	public abstract void setLoginModel(@a1 FullScreenDialogFragment loginModel);

	@a1
	public PlansViewModel getPlanModel()
	{
		return planModel;
	}

	public abstract void setPlanModel(@a1 PlansViewModel planModel);

	@a1
	public SubscribeViewModel getSkipModel()
	{
		return skipModel;
	}

	public abstract void setSkipModel(@a1 SubscribeViewModel skipModel);
}
