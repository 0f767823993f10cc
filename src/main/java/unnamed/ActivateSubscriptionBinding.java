/*
 * Binds the subscription activation layout, exposing six child views as final fields and four
 * model fields typed @Bindable. The static inflate and bind overloads all pass the same layout id
 * to ViewDataBinding; the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The getters read the model fields directly, while the
 * matching setters are abstract and left to a concrete subclass.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;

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

public abstract class ActivateSubscriptionBinding extends ViewDataBinding
{
	@NonNull
	public final ViewAnimator animator;
	@NonNull
	public final SubscribeDetailsView detailsView;
	@NonNull
	public final SubscribeLoginSignupView loginSignupView;
	@NonNull
	public final SubscribePlanSelectView planSelectView;
	@NonNull
	public final SubscribeSkipView skipView;
	@NonNull
	public final SubscribeSuccessView successView;
	/**
	 * These model fields are public, so code can also assign them without going through the
	 * setters.
	 */
	@Bindable
	public AppNameModel successModel;
	@Bindable
	public FullScreenDialogFragment loginModel;
	@Bindable
	public PlansViewModel planModel;
	@Bindable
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

	@NonNull
	public static ActivateSubscriptionBinding inflate(@NonNull LayoutInflater inflater)
	{
		// Passes DataBindingUtil.getDefaultComponent() as the binding component.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivateSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
	  @Nullable Object bindingComponent)
	{
		// With a null parent and attachToRoot false, the inflated root is returned unattached, and
		// the binding is built around that root.
		return (ActivateSubscriptionBinding) ViewDataBinding.inflateInternal(inflater,
		  R.layout.calneria_modal_subscription_activate_subscription, null,
		  false, bindingComponent);
	}

	@NonNull
	public static ActivateSubscriptionBinding inflate(
	  @NonNull LayoutInflater inflater,
	  @Nullable ViewGroup root,
	  boolean attachToRoot)
	{
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivateSubscriptionBinding inflate(
	  @NonNull LayoutInflater inflater,
	  @Nullable ViewGroup root,
	  boolean attachToRoot,
	  @Nullable Object bindingComponent)
	{
		// When attachToRoot is true, inflateInternal adds the inflated layout to root; when it is
		// false, root is not attached to.
		return (ActivateSubscriptionBinding) ViewDataBinding.inflateInternal(inflater,
		  R.layout.calneria_modal_subscription_activate_subscription,
		  root,
		  attachToRoot, bindingComponent);
	}

	public static ActivateSubscriptionBinding bind(@NonNull View view)
	{
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivateSubscriptionBinding bind(@NonNull View view,
	  @Nullable Object bindingComponent)
	{
		// The cast succeeds only if the binding component maps this layout id to a subclass of
		// this type; the view is expected to come from the same layout.
		return (ActivateSubscriptionBinding) ViewDataBinding.bind(bindingComponent, view,
		  R.layout.calneria_modal_subscription_activate_subscription);
	}

	@Nullable
	public AppNameModel getSuccessModel()
	{
		return successModel;
	}

	/**
	 * Each setter is abstract, so whatever a new model value does to the bound views depends on
	 * the subclass's implementation.
	 */
	public abstract void setSuccessModel(@Nullable AppNameModel successModel);

	@Nullable
	public FullScreenDialogFragment getLoginModel()
	{
		return loginModel;
	}

	public abstract void setLoginModel(@Nullable FullScreenDialogFragment loginModel);

	@Nullable
	public PlansViewModel getPlanModel()
	{
		return planModel;
	}

	public abstract void setPlanModel(@Nullable PlansViewModel planModel);

	@Nullable
	public SubscribeViewModel getSkipModel()
	{
		return skipModel;
	}

	public abstract void setSkipModel(@Nullable SubscribeViewModel skipModel);
}
