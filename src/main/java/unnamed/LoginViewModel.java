/*
 * Backs a login and signup form through data binding: setters store field values and notify bound
 * properties, while email and password changes drive the validity flags and canSubmit. Email
 * changes pass through a debounced stream built lazily on the first setEmail, which in signup mode
 * also asks the server to validate the address. onSubmit either shows why the form cannot be sent
 * or starts email login or registration, and every outcome is reported to the AuthView. Smart Lock
 * credentials are read, saved and deleted through a Google API client that initCredentialsClient
 * must create first. Facebook and credential-picker results arrive through the static
 * handleActivityResult.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.Bindable;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import io.realm.Realm;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

public class LoginViewModel extends BaseViewModel {
    /**
     * Passed when the credential picker's resolution starts; handleActivityResult matches it to
     * route the picked credential back to pendingViewModel.
     */
    public static final int REQUEST_CODE_READ_CREDENTIAL = 1928;
    /**
     * Passed when a save or delete resolution starts; handleActivityResult matches only the read
     * code, so results with this code only reach callbackManager.
     */
    public static final int REQUEST_CODE_SAVE_CREDENTIAL = 1929;
    /**
     * Static so the static handleActivityResult can forward Facebook results; loginWithFacebook
     * creates it lazily and every instance shares it.
     */
    public static CallbackManager callbackManager;
    public boolean rememberMe;
    public boolean signup;
    public boolean ready = true;
    public boolean submitting;
    @Nullable
    public String email;
    @Nullable
    public String password;
    public boolean showSignup = true;
    /**
     * Sent only on the registration path that rememberMe selects, updateProfilePrivacy.
     */
    public boolean optIn = true;
    public boolean hasGuestLogin = true;
    /**
     * Set by the subscribe modal from the app's settings; the form itself asks for no proof.
     */
    public boolean humanVerificationEnabled;
    public String imageUrl;
    public String imageName;
    @Nullable
    public String facebookAppId;
    @Nullable
    public String forgottenPasswordUrl;
    /**
     * Set when the field loses focus or a submit is refused; the bound getters hide the matching
     * error until then.
     */
    public boolean emailTouched = false;
    public boolean passwordTouched = false;
    /**
     * Raw results of the last validation; isEmailValid and isPasswordValid combine them with the
     * touched flags before the view sees them.
     */
    public boolean emailValid = true;
    public boolean passwordValid = true;
    /**
     * True only when both raw validity flags held at the last recomputation; onSubmit refuses to
     * send while it is false.
     */
    public boolean canSubmit;
    /**
     * Forces revalidation of the current email even when it has not changed, because this stream
     * skips the distinctUntilChanged step that emailSubject goes through; null until
     * setupValidation runs.
     */
    public PublishSubject<Optional<String>> emailChangeSubject;
    /**
     * Fed by setEmail; a non-null value also marks that setupValidation has already built the
     * stream.
     */
    @Nullable
    public PublishSubject<Optional<String>> emailSubject;
    @NonNull
    public AuthView view;
    @Nullable
    public GoogleApiClient credentialsClient;
    /**
     * Holds the ConnectionCallbacks of the latest credentials request; each request method
     * replaces it, and the paired failure listener reads this field to unregister it.
     */
    public GoogleApiClient.ConnectionCallbacks connectionFailedListener;
    /**
     * Holds the OnConnectionFailedListener of the latest credentials request; the connect
     * callbacks read this field to unregister it.
     */
    public GoogleApiClient.OnConnectionFailedListener connectionCallbacks;
    /**
     * Set just before the credential picker opens so the static handleActivityResult knows which
     * instance receives the result; cleared once that result is handled or when the picker cannot
     * start.
     */
    public static LoginViewModel pendingViewModel;
    /**
     * The credential last read from Smart Lock, or null when none was read.
     */
    @Nullable
    public Credential credential;
    /**
     * Called by notifyClickListener; while it is null that call does nothing.
     */
    public View.OnClickListener onClickListener;

    /**
     * Only AuthMode.SIGNUP turns signup on; LOGIN leaves it false.
     */
    public LoginViewModel(@NonNull AuthMode mode, @NonNull AuthView view) {
        this.signup = mode == AuthMode.SIGNUP;
        this.view = view;
    }

    public LoginViewModel(@NonNull AuthMode mode,@Nullable String forgottenPasswordUrl, @NonNull AuthView view) {
        this.signup = mode == AuthMode.SIGNUP;
        // An empty string becomes null, so absence always shows as null here;
        // setForgottenPasswordUrl does no such conversion.
        this.forgottenPasswordUrl = (forgottenPasswordUrl == null || forgottenPasswordUrl.isEmpty()) ? null : forgottenPasswordUrl;
        this.view = view;
    }

    public LoginViewModel(@NonNull AuthMode mode,@Nullable String forgottenPasswordUrl,  @Nullable String facebookAppId, @NonNull AuthView view) {
        this.signup = mode == AuthMode.SIGNUP;
        this.facebookAppId = (facebookAppId == null || facebookAppId.isEmpty()) ? null : facebookAppId;
        this.forgottenPasswordUrl = (forgottenPasswordUrl == null || forgottenPasswordUrl.isEmpty()) ? null : forgottenPasswordUrl;
        this.view = view;
    }

    /**
     * Builds the email validation pipeline once; setEmail calls it before each emission, and the
     * null check on emailSubject stops a second call from creating new subjects and a second
     * binding.
     */
    private void setupValidation() {
        if (emailSubject != null) {
            return; // already set up
        }
        emailChangeSubject = PublishSubject.create();
        emailSubject = PublishSubject.create();
        // Both sources wait 100 ms after their last value, so typing "a", "ab" and "abc" within
        // 100 ms validates only "abc"; results are handled on the main thread because they update
        // bound properties.
        bindStream(CodeTable.email, Flowable.merge(emailSubject
                    .toFlowable(BackpressureStrategy.LATEST)
                    .debounce(100, TimeUnit.MILLISECONDS)
                    .distinctUntilChanged(),
                emailChangeSubject
                        .toFlowable(BackpressureStrategy.LATEST)
                        .debounce(100, TimeUnit.MILLISECONDS))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(email -> {
                    // A null email arrives as an empty Optional and is validated as an empty
                    // string.
                    String emailString = email.orElseGet(String::new);
                    if (ValidationUtils.isValidEmail(emailString)) {
                        // In signup mode the address is marked valid at once and the server check
                        // runs through EmailValidationCallback; canSubmit is not changed in this
                        // branch.
                        if (signup) {
                            setEmailValid(true);
                            AccountApi.validateEmail(emailString, new EmailValidationCallback(this, emailString));
                        } else {
                            // In login mode password validity is recomputed here too, so canSubmit
                            // follows the password rule once the email passes.
                            setEmailValid(true);
                            setPasswordValid(ValidationUtils.isValidPassword(password));
                            canSubmit = passwordValid;
                            notifyPropertyChanged(CodeTable.canSubmit);
                        }
                    } else {
                        // A badly formed address blocks submission in either mode.
                        setEmailValid(false);
                        canSubmit = false;
                        notifyPropertyChanged(CodeTable.canSubmit);
                    }
                }));
    }

    /**
     * This method shall be called by views in onActivityResult().
     */
    public static void handleActivityResult(@NonNull Activity activity, int requestCode,
                                            int resultCode, Intent data) {
        // Forwarded first and for any request code, since Facebook login results also come back
        // through onActivityResult.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == REQUEST_CODE_READ_CREDENTIAL && pendingViewModel != null) {
            // A cancelled or failed picker still calls onCredentialRetrieved, with null, so
            // pendingViewModel is cleared.
            if (resultCode == Activity.RESULT_OK) {
                Credential credential =
                        data.getParcelableExtra(Credential.EXTRA_KEY);
                pendingViewModel.onCredentialRetrieved(credential);
            } else {
                pendingViewModel.onCredentialRetrieved(null);
            }
        }
    }

    /**
     * Hides the soft keyboard, then leaves the submit itself to the view's onSubmitted.
     */
    public void onDoneClicked(@NonNull View view) {
        final Context context = view.getContext();
        //hide keyboard
        if (context.getSystemService(Context.INPUT_METHOD_SERVICE) != null) {
            final InputMethodManager inputManager = (InputMethodManager)
                    context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        this.view.onSubmitted();
    }

    public void onCredentialRetrieved(@Nullable Credential credential) {
        // Clears the pending slot only when it points at this instance, so a result meant for
        // another view model does not release it.
        if (pendingViewModel == this) {
            pendingViewModel = null;
        }
        if (credential == null) {
            return;
        }
        this.credential = credential;
        // In signup mode the credential is kept but the form fields are left as they are.
        if (!isSignup()) {
            setEmail(credential.getId());
            setPassword(credential.getPassword());
        }
    }

    @Nullable
    public Credential getCredential() {
        return credential;
    }

    /**
     * True while the credential picker opened by requestCredentials is showing.
     */
    public boolean isRequestingCredential() {
        return pendingViewModel == this;
    }

    public void notifyClickListener(@NonNull View v) {
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
    }

    /**
     * Acts only on the keyboard's Done action while both raw validity flags hold; returning true
     * consumes the event, and any other case returns false so the default handling runs.
     */
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE && passwordValid && emailValid) {
            //hide keyboard
            final Context context = v.getContext();
            InputMethodManager keyboard = (InputMethodManager)
                    context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (keyboard != null) {
                keyboard.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            // Still goes through onSubmit, which checks canSubmit again.
            onSubmit(context);
            return true;
        }
        return false;
    }

    /**
     * Losing focus marks the field touched and regaining it clears the flag, so an error shows
     * after leaving the field and hides again while editing; emailValid is notified because
     * isEmailValid reads the touched flag.
     */
    public void onEmailFocusChanged(View v, boolean hasFocus) {
        emailTouched = !hasFocus;
        notifyPropertyChanged(CodeTable.emailValid);
    }

    public void onPasswordFocusChanged(View v, boolean hasFocus) {
        passwordTouched = !hasFocus;
        notifyPropertyChanged(CodeTable.passwordValid);
    }

    /**
     * Opens the URL in whatever app handles ACTION_VIEW; when no app can, the
     * ActivityNotFoundException is swallowed and nothing happens.
     */
    public void openForgottenPasswordUrl(@NonNull Context context) {
        try {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(forgottenPasswordUrl)));
        } catch (ActivityNotFoundException ignored) {

        }

    }

    /**
     * Reads a saved password credential through Smart Lock; returns at once until
     * initCredentialsClient has created the client.
     */
    public void requestCredentials(@NonNull Activity activity) {
        if (credentialsClient == null) {
            return;
        }
        try {
            // The connect callbacks and the failure listener are registered as a pair, and
            // whichever fires first unregisters both, so each request acts once.
            connectionFailedListener = new GoogleApiClient.ConnectionCallbacks() {
                @SuppressWarnings("MissingPermission")
                @Override
                public void onConnected(@Nullable Bundle bundle) {
                    credentialsClient.unregisterConnectionCallbacks(this);
                    credentialsClient.unregisterConnectionFailedListener(connectionCallbacks);
                    try {
                        CredentialRequest credentialRequest = new CredentialRequest.Builder()
                                .setPasswordLoginSupported(true)
                                .build();
                        // Asynchronous; the result callback runs when the request finishes.
                        Auth.CredentialsApi.request(credentialsClient, credentialRequest)
                                .setResultCallback(result -> {
                                    // A direct match fills email and password in either mode, and
                                    // through setEmail this also starts email validation.
                                    if (result.getStatus().isSuccess()) {
                                        Credential credential = result.getCredential();
                                        LoginViewModel.this.credential = credential;
                                        setEmail(credential.getId());
                                        setPassword(credential.getPassword());
                                    } else {
                                        Status status = result.getStatus();
                                        // Only RESOLUTION_REQUIRED opens the picker; any other
                                        // failure status leaves the form as it is.
                                        if (status.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
                                            try {
                                                // Set before the picker starts because its result
                                                // returns through the static handleActivityResult,
                                                // which reads this field; it is reset if the intent
                                                // cannot be sent.
                                                pendingViewModel = LoginViewModel.this;
                                                status.startResolutionForResult(activity, REQUEST_CODE_READ_CREDENTIAL);
                                            } catch (IntentSender.SendIntentException e) {
                                                // already failed
                                                pendingViewModel = null;
                                            }
                                        }
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConnectionSuspended(int i) {
                    // A suspended connection also removes both listeners, so nothing runs for this
                    // request if the client connects later.
                    credentialsClient.unregisterConnectionCallbacks(this);
                    credentialsClient.unregisterConnectionFailedListener(connectionCallbacks);
                }
            };
            connectionCallbacks = new GoogleApiClient.OnConnectionFailedListener() {
                @Override
                public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                    credentialsClient.unregisterConnectionCallbacks(connectionFailedListener);
                    credentialsClient.unregisterConnectionFailedListener(this);
                }

            };
            credentialsClient.registerConnectionCallbacks(connectionFailedListener);
            credentialsClient.registerConnectionFailedListener(connectionCallbacks);
            // connect() returns at once; the work happens in onConnected or onConnectionFailed.
            credentialsClient.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the current email and password to Smart Lock, with the name and picture from
     * userProfile, once the client connects; like requestCredentials it needs
     * initCredentialsClient first.
     */
    public void saveCredentials(@NonNull Activity activity, @NonNull UserProfile userProfile) {
        if (credentialsClient == null) {
            return;
        }
        try {
            connectionFailedListener = new GoogleApiClient.ConnectionCallbacks() {
                @SuppressWarnings("MissingPermission")
                @Override
                public void onConnected(@Nullable Bundle bundle) {
                    credentialsClient.unregisterConnectionCallbacks(this);
                    credentialsClient.unregisterConnectionFailedListener(connectionCallbacks);
                    try {
                        // Reads the email and password fields when the connection completes, not
                        // when this method is called.
                        Credential credential =
                                new Credential.Builder(email)
                                        .setPassword(password)
                                        .setProfilePictureUri(Uri.parse(userProfile.getAvatarUrl()))
                                        .setName(userProfile.getDisplayName())
                                        .build();
                        Auth.CredentialsApi.save(credentialsClient, credential).setResultCallback(result -> {
                            Status status = result.getStatus();
                            // A failed save that has a resolution shows it over the given
                            // activity; a failure without one is ignored.
                            if (!status.isSuccess()) {
                                // something wrong happen
                                // check if resolution can be started
                                if (status.hasResolution()) {
                                    try {
                                        // this resolution can be shown on top of the current activity
                                        status.startResolutionForResult(activity, REQUEST_CODE_SAVE_CREDENTIAL);
                                    } catch (IntentSender.SendIntentException e) {
                                        // TODO: handle this somehow
                                    }
                                } else {
                                    // TODO: handle this somehow
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConnectionSuspended(int i) {
                    credentialsClient.unregisterConnectionCallbacks(this);
                    credentialsClient.unregisterConnectionFailedListener(connectionCallbacks);
                }
            };
            connectionCallbacks = new GoogleApiClient.OnConnectionFailedListener() {
                @Override
                public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                    credentialsClient.unregisterConnectionCallbacks(connectionFailedListener);
                    credentialsClient.unregisterConnectionFailedListener(this);
                }

            };
            credentialsClient.registerConnectionCallbacks(connectionFailedListener);
            credentialsClient.registerConnectionFailedListener(connectionCallbacks);
            credentialsClient.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same connect-then-save flow as saveCredentials, but the credential is keyed by the Facebook
     * id and carries an account type instead of a password.
     */
    public void saveFacebookCredentials(@NonNull Activity activity, @NonNull UserProfile userProfile, String id) {
        if (credentialsClient == null) {
            return;
        }
        try {
            connectionFailedListener = new GoogleApiClient.ConnectionCallbacks() {
                @SuppressWarnings("MissingPermission")
                @Override
                public void onConnected(@Nullable Bundle bundle) {
                    try {
                        credentialsClient.unregisterConnectionCallbacks(this);
                        credentialsClient.unregisterConnectionFailedListener(connectionCallbacks);
                        // Here the unregistering sits inside the try, so an exception it throws is
                        // only printed as well.
                        Credential credential =
                                new Credential.Builder(id)
                                        .setAccountType("https://www.facebook.com")
                                        .setProfilePictureUri(Uri.parse(userProfile.getAvatarUrl()))
                                        .setName(userProfile.getDisplayName())
                                        .build();
                        Auth.CredentialsApi.save(credentialsClient, credential).setResultCallback(result -> {
                            Status status = result.getStatus();
                            if (!status.isSuccess()) {
                                // something wrong happen
                                // check if resolution can be started
                                if (status.hasResolution()) {
                                    try {
                                        // this resolution can be shown on top of the current activity
                                        status.startResolutionForResult(activity, REQUEST_CODE_SAVE_CREDENTIAL);
                                    } catch (IntentSender.SendIntentException ignored) {
                                        // TODO: handle this somehow
                                    }
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConnectionSuspended(int i) {
                    credentialsClient.unregisterConnectionCallbacks(this);
                    credentialsClient.unregisterConnectionFailedListener(connectionCallbacks);
                }
            };
            connectionCallbacks = new GoogleApiClient.OnConnectionFailedListener() {
                @Override
                public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                    credentialsClient.unregisterConnectionCallbacks(connectionFailedListener);
                    credentialsClient.unregisterConnectionFailedListener(this);
                }

            };
            credentialsClient.registerConnectionCallbacks(connectionFailedListener);
            credentialsClient.registerConnectionFailedListener(connectionCallbacks);
            credentialsClient.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The value is stored and notified before validation, so the bound field updates at once and
     * the debounced check follows.
     */
    @JsonSetter("email")
    public void setEmail(@Nullable String newEmail) {
        email = newEmail;
        notifyPropertyChanged(CodeTable.email);
        setupValidation();
        // emailSubject is non-null here because setupValidation ran just above.
        emailSubject.onNext(Optional.ofNullable(newEmail));
    }

    @JsonSetter("emailValid")
    public void setEmailValid(boolean emailValid) {
        this.emailValid = emailValid;
        notifyPropertyChanged(CodeTable.emailValid);
    }

    @JsonSetter("facebookAppId")
    public void setFacebookAppId(@Nullable String facebookAppId) {
        this.facebookAppId = facebookAppId;
        notifyPropertyChanged(CodeTable.facebookAppId);
    }

    @JsonSetter("forgottenPasswordUrl")
    public void setForgottenPasswordUrl(@Nullable String forgottenPasswordUrl) {
        this.forgottenPasswordUrl = forgottenPasswordUrl;
        notifyPropertyChanged(CodeTable.forgottenPasswordUrl);
    }

    @JsonSetter("hasGuestLogin")
    public void setHasGuestLogin(boolean hasGuestLogin) {
        this.hasGuestLogin = hasGuestLogin;
        notifyPropertyChanged(CodeTable.hasGuestLogin);
    }

    @JsonSetter("imageName")
    public void setImageName(String imageName) {
        this.imageName = imageName;
        notifyPropertyChanged(CodeTable.imageName);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        notifyPropertyChanged(CodeTable.imageUrl);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Recomputes password validity and canSubmit synchronously, unlike the debounced email check.
     */
    @JsonSetter("password")
    public void setPassword(@Nullable String newPassword) {
        password = newPassword;
        notifyPropertyChanged(CodeTable.password);
        setPasswordValid(ValidationUtils.isValidPassword(newPassword));
        // Example: an email of "" sets emailValid and canSubmit to false whatever the password is.
        if (email != null && email.length() > 0) {
            // In login mode an email now marked invalid is pushed for a forced recheck; in signup
            // mode the server check is not repeated from here.
            if (!emailValid) {
                if (!signup) {
                    emailChangeSubject.onNext(Optional.ofNullable(email));
                }
            }
            // Uses the email flag as it stands, so a recheck still pending can change canSubmit
            // again when it finishes.
            canSubmit = passwordValid && emailValid;
            notifyPropertyChanged(CodeTable.canSubmit);
        } else {
            setEmailValid(false);
            canSubmit = false;
            notifyPropertyChanged(CodeTable.canSubmit);
        }
    }

    @JsonSetter("passwordValid")
    public void setPasswordValid(boolean passwordValid) {
        this.passwordValid = passwordValid;
        notifyPropertyChanged(CodeTable.passwordValid);
    }

    public void setRememberMe(boolean rememberMe) {
        this.rememberMe = rememberMe;
        notifyPropertyChanged(CodeTable.rememberMe);
    }

    @JsonSetter("showSignup")
    public void setShowSignup(boolean showSignup) {
        this.showSignup = showSignup;
        notifyPropertyChanged(CodeTable.showSignup);
    }

    /**
     * Sets Login/Signup mode.
     */
    public void setMode(AuthMode mode) {
        // Same effect as setSignup; a non-empty email is rechecked because login and signup
        // validate it differently.
        this.signup = (mode == AuthMode.SIGNUP);
        notifyPropertyChanged(CodeTable.signup);
        if (email != null && email.length() > 0) {
            emailChangeSubject.onNext(Optional.ofNullable(email));
        }
    }

    /**
     * Deletes the Smart Lock credential whose id is the current email once the client connects,
     * with the same listener pairing as requestCredentials.
     */
    public void requestSavedCredential(@NonNull Activity activity, @Nullable UserProfile userProfile) {
        if (credentialsClient == null) {
            return;
        }
        try {
            connectionFailedListener = new GoogleApiClient.ConnectionCallbacks() {
                @SuppressWarnings("MissingPermission")
                @Override
                public void onConnected(@Nullable Bundle bundle) {
                    credentialsClient.unregisterConnectionCallbacks(this);
                    credentialsClient.unregisterConnectionFailedListener(connectionCallbacks);
                    try {
                        Credential credential =
                                new Credential.Builder(email)
                                        .build();
                        // A failed delete that has a resolution starts it with the save request
                        // code; any other failure is ignored.
                        Auth.CredentialsApi.delete(credentialsClient, credential).setResultCallback(result -> {
                            Status status = result.getStatus();
                            if (!status.isSuccess()) {
                                // something wrong happen
                                // check if resolution can be started
                                if (status.hasResolution()) {
                                    try {
                                        // this resolution can be shown on top of the current activity
                                        status.startResolutionForResult(activity, REQUEST_CODE_SAVE_CREDENTIAL);
                                    } catch (IntentSender.SendIntentException e) {
                                        // TODO: handle this somehow
                                    }
                                } else {
                                    // TODO: handle this somehow
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConnectionSuspended(int i) {
                    credentialsClient.unregisterConnectionCallbacks(this);
                    credentialsClient.unregisterConnectionFailedListener(connectionCallbacks);
                }
            };
            connectionCallbacks = new GoogleApiClient.OnConnectionFailedListener() {
                @Override
                public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                    credentialsClient.unregisterConnectionCallbacks(connectionFailedListener);
                    credentialsClient.unregisterConnectionFailedListener(this);
                }

            };
            credentialsClient.registerConnectionCallbacks(connectionFailedListener);
            credentialsClient.registerConnectionFailedListener(connectionCallbacks);
            credentialsClient.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JsonSetter("signup")
    public void setSignup(boolean signup) {
        this.signup = signup;
        notifyPropertyChanged(CodeTable.signup);
        if (email != null && email.length() > 0) {
            emailChangeSubject.onNext(Optional.ofNullable(email));
        }
    }

    public void setHumanVerificationEnabled(boolean humanVerificationEnabled) {
        this.humanVerificationEnabled = humanVerificationEnabled;
    }

    /**
     * Unlike most setters here, no property change is notified, so bound views do not refresh on
     * their own.
     */
    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * Must run before any credentials method, or each of them returns at once; the client is only
     * built here, and each request connects it.
     */
    public void initCredentialsClient(@NonNull Context context) {
        credentialsClient = new GoogleApiClient.Builder(context)
                .addApi(Auth.CREDENTIALS_API)
                .build();
    }

    @JsonSetter("submitting")
    public void setSubmitting(boolean submitting) {
        this.submitting = submitting;
        notifyPropertyChanged(CodeTable.submitting);
    }

    public void setOptIn(boolean optIn) {
        this.optIn = optIn;
        notifyPropertyChanged(CodeTable.optIn);
    }

    public enum AuthMode {
        SIGNUP,
        LOGIN
    }

    @Bindable
    @JsonGetter("email")
    @Nullable
    public String getEmail() {
        return email;
    }

    /**
     * Creates the account; rememberMe picks updateProfilePrivacy, which also sends optIn, over
     * createProfile. The email and password parameters shadow the fields.
     */
    public void registerWithEmail(final Context context, String email, String password, String confirmation) {
        PageCallback<SubscriptionResult> callback = new PageCallback<SubscriptionResult>() {
            @Override
            public void onError(@Nullable SubscriptionResult result, int statusCode, @Nullable Throwable throwable) {
                setSubmitting(false);
                view.onAuthFailed(result, statusCode);
                // Example: a 409 from the server shows the invalid-email message, while any status
                // below 400 is treated as a network failure.
                if (statusCode >= 400) {
                    Toast.makeText(context.getApplicationContext(),
                            R.string.calneria_signup_invalid_email,
                            Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context.getApplicationContext(),
                            R.string.calneria_toast_network_error,
                            Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onSuccess(@Nullable SubscriptionResult result, int statusCode) {
                setSubmitting(false);
                // Analytics, credential saving and the signed-up flag run only when a result came
                // back; onAuthSuccess is called either way.
                if (result != null) {
                    UserProfile userProfile = result.getUser();
                    if (userProfile != null) {
                        Map<String, Object> props = new HashMap<>();
                        props.put("source", "email");
                        Analytics2.identify(userProfile);
                        Analytics2.trackEvent("Signed Up", props);
                        // Credential saving needs an Activity to show any resolution, so it is
                        // skipped when none can be found from the context.
                        final Activity activity = ComponentResolver.findActivity(context);
                        if (activity != null) {
                            saveCredentials(activity, userProfile);
                        }
                    }
                    // try-with-resources closes the Realm instance after the transaction that
                    // marks the result as signed up.
                    try (Realm realm = AppGraph.getInstance().getTracker()) {
                        realm.executeTransaction(realm1 -> result.setSignedUp(true));
                    }
                }
                view.onAuthSuccess(result);
            }
        };
        if (rememberMe) {
            AccountApi.updateProfilePrivacy(email, password, confirmation, true, optIn, callback);
        } else {
            AccountApi.createProfile(email, password, confirmation, true, callback);
        }
    }

    @Bindable
    @JsonGetter("facebookAppId")
    @Nullable
    public String getFacebookAppId() {
        return facebookAppId;
    }

    /**
     * Returns at once if setEmail has never run, because the validation stream does not exist yet.
     */
    public void onSubmit(@NonNull Context context) {
        if (emailChangeSubject == null) {
            return;
        }
        // When submission is blocked, both fields are marked touched so their errors show, and
        // validity is recomputed before the message is chosen.
        if (!canSubmit) {
            emailTouched = true;
            passwordTouched = true;
            emailChangeSubject.onNext(Optional.ofNullable(email));
            // Setting the same password again reruns its validation and the canSubmit calculation.
            setPassword(password);
            // A bad password comes first in both modes; otherwise signup blames the email and
            // login shows the combined email-or-password message, for example when the password
            // passes but the email check has not.
            if (signup) {
                if (!passwordValid) {
                    Toast.makeText(context.getApplicationContext(),
                            R.string.calneria_login_invalid_password_too_short,
                            Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context.getApplicationContext(),
                            R.string.calneria_signup_invalid_email,
                            Toast.LENGTH_LONG).show();
                }
            } else {
                if (!passwordValid) {
                    Toast.makeText(context.getApplicationContext(),
                            R.string.calneria_login_invalid_password_too_short,
                            Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context.getApplicationContext(),
                            R.string.calneria_login_invalid_email_or_password,
                            Toast.LENGTH_LONG).show();
                }
            }
            return;
        }
        // From here the request is in flight; every callback path of both flows clears submitting
        // again.
        setSubmitting(true);
        view.showProgress();
        if (signup) {
            // The password doubles as the confirmation.
            registerWithEmail(context, email, password, password);
        } else {
            loginWithEmail(context, email, password);
        }
    }

    @Bindable
    @JsonGetter("forgottenPasswordUrl")
    @Nullable
    public String getForgottenPasswordUrl() {
        return forgottenPasswordUrl;
    }

    /**
     * Hides the soft keyboard when the service is available, then goes through onSubmit.
     */
    public void submitFromKeyboard(@NonNull View v, @NonNull Context context) {
        InputMethodManager inputManager = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        onSubmit(context);
    }

    @Bindable
    @JsonGetter("imageName")
    @Nullable
    public String getImageName() {
        return imageName;
    }

    /**
     * Starts Facebook login; the outcome comes back through callbackManager, so the hosting
     * activity must pass its results to handleActivityResult.
     */
    public void loginWithFacebook(@NonNull final Context context) {
        view.showProgress();
        final Activity activity = ComponentResolver.findActivity(context);
        // Uses this view model's app id, which the constructor turns into null when it is empty.
        FacebookSdk.setApplicationId(facebookAppId);
        // Created once and reused by every instance.
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
        }
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onError(FacebookException error) {
                setSubmitting(false);
                view.onAuthFailed(null, 0);
                Toast.makeText(context.getApplicationContext(),
                        R.string.calneria_login_facebook_error,
                        Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(LoginResult result) {
                // Asks the Graph "me" request for id, email and name only.
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,email,name");
                GraphRequest file = GraphRequest.newMeRequest(
                        result.getAccessToken(),
                        (object, response) -> {
                            // A null object means the profile could not be read, and this is
                            // reported as a network error.
                            if (object == null) {
                                setSubmitting(false);
                                view.onAuthFailed(null, 0);
                                Toast.makeText(context.getApplicationContext(),
                                        R.string.calneria_toast_network_error,
                                        Toast.LENGTH_LONG).show();
                            } else {
                                AccessToken accessToken = response.getRequest().getAccessToken();
                                // optString turns missing fields into empty strings; the account
                                // call's result goes to FacebookRegistrationCallback.
                                AccountApi.signUp(
                                        object.optString("id"),
                                        object.optString("name"),
                                        object.optString("email"),
                                        accessToken.getToken(),
                                        new FacebookRegistrationCallback(LoginViewModel.this, context));
                            }
                        });
                file.setParameters(parameters);
                file.executeAsync();
            }

            @Override
            public void onCancel() {
                setSubmitting(false);
                // A cancel reaches onAuthFailed with status 200, while Facebook errors use 0.
                view.onAuthFailed(null, 200);
            }
        });
        // Without an Activity the Facebook login screen is not launched.
        if (activity != null) {
            LoginManager.getInstance()
                    .logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
        }
    }

    @Bindable
    @JsonGetter("imageUrl")
    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Signs out any current user first and fetches the user only after that succeeds, so a failed
     * sign-out stops the flow.
     */
    public void loginAsGuest(@NonNull Context context) {
        view.showProgress();
        AccountApi.logoutIfSignedIn(new PageCallback<Void>() {
            @Override
            public void onError(@Nullable Void result, int statusCode, @Nullable Throwable throwable) {
                setSubmitting(false);
                view.onAuthFailed(null, statusCode);
                Toast.makeText(context.getApplicationContext(),
                        R.string.calneria_login_guest_not_available,
                        Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(@Nullable Void result, int statusCode) {
                AccountApi.fetchUser(new PageCallback<SubscriptionResult>() {
                    @Override
                    public void onError(@Nullable SubscriptionResult result, int statusCode, @Nullable Throwable throwable) {
                        setSubmitting(false);
                        view.onAuthFailed(null, statusCode);
                        Toast.makeText(context.getApplicationContext(),
                                R.string.calneria_toast_network_error,
                                Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(@Nullable SubscriptionResult result, int statusCode) {
                        setSubmitting(false);
                        view.onAuthSuccess(result);
                    }
                });
            }
        });
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    @Bindable
    @JsonGetter("password")
    @Nullable
    public String getPassword() {
        return password;
    }

    @Bindable
    @JsonGetter("emailValid")
    public boolean isEmailValid() {
        // Example: emailValid is false but the field has not yet lost focus, so this returns true
        // and no error shows.
        return emailValid || !emailTouched;
    }

    @Bindable
    public boolean isConnected() {
        return DeviceUtils.isConnected();
    }

    @Bindable
    @JsonGetter("hasGuestLogin")
    public boolean hasGuestLogin() {
        return hasGuestLogin;
    }

    @Bindable
    @JsonGetter("passwordValid")
    public boolean isPasswordValid() {
        // A null or empty password, or one in a field not yet touched, is never reported as
        // invalid.
        return password == null || password.length() == 0 || passwordValid || !passwordTouched;
    }

    @Bindable
    public boolean isRememberMe() {
        return rememberMe;
    }


    @Bindable
    @JsonGetter("showSignup")
    public boolean isShowSignup() {
        return showSignup;
    }

    @Bindable
    @JsonGetter("signup")
    public boolean isSignup() {
        return signup;
    }

    public boolean isReady() {
        return ready;
    }

    @Bindable
    @JsonGetter("submitting")
    public boolean isSubmitting() {
        return submitting;
    }

    @Bindable
    public boolean isOptIn() {
        return optIn;
    }

    /**
     * Signs in with updateProfile, then fetches the user before reporting success.
     */
    public void loginWithEmail(Context context, String email, String password) {
        AccountApi.updateProfile(email, password, true, new PageCallback<SubscriptionResult>() {
            @Override
            public void onError(@Nullable SubscriptionResult result, int statusCode, @Nullable Throwable throwable) {
                setSubmitting(false);
                view.onAuthFailed(result, statusCode);
                // Only this first step tracks a failure event; a failed fetch afterwards does not.
                Analytics2.trackEvent("Auth Failed", null);
                if (statusCode >= 400) {
                    Toast.makeText(context.getApplicationContext(),
                            R.string.calneria_login_invalid_email_or_password,
                            Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context.getApplicationContext(),
                            R.string.calneria_toast_network_error,
                            Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onSuccess(@Nullable SubscriptionResult result, int statusCode) {
                AccountApi.fetchUser(new PageCallback<SubscriptionResult>() {
                    @Override
                    public void onError(@Nullable SubscriptionResult result, int statusCode, @Nullable Throwable throwable) {
                        setSubmitting(false);
                        view.onAuthFailed(result, statusCode);
                        Toast.makeText(context.getApplicationContext(),
                                R.string.calneria_toast_network_error,
                                Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(@Nullable SubscriptionResult result, int statusCode) {
                        setSubmitting(false);
                        // fetchUser may return no result or a result with no user; both take the
                        // no-profile path.
                        final UserProfile userProfile = (result != null) ?
                                result.getUser() : null;
                        if (userProfile != null) {
                            Map<String, Object> props = new HashMap<>();
                            props.put("source", "email");
                            Analytics2.identify(userProfile);
                            Analytics2.trackEvent("Logged In", props);
                            final Activity activity = ComponentResolver.findActivity(context);
                            if (activity != null) {
                                saveCredentials(activity, userProfile);
                            }
                        } else {
                            // With no profile, the Smart Lock entry for this email is deleted
                            // instead of saved.
                            final Activity activity = ComponentResolver.findActivity(context);
                            if (activity != null) {
                                requestSavedCredential(activity, null);
                            }
                        }
                        // Success is reported whether or not a profile came back.
                        view.onAuthSuccess(result);
                    }
                });
            }
        });
    }

    /**
     * This interface defines callback to be invoked when auth finishes.
     */
    public interface AuthListener {

        /**
         * This method is called when auth completes successfully.
         *
         * @param subscriptionResult Current user.
         */
        void onAuthSuccess(@Nullable SubscriptionResult subscriptionResult);

    }

    /**
     * This interface defines which methods view has to implement
     */
    public interface AuthView extends AuthListener {

        /**
         * Shows loading screen.
         */
        void showProgress();

        /**
         * This method is called when auth fails.
         */
        void onAuthFailed(@Nullable SubscriptionResult subscriptionResult, int status);

        /**
         * Called by onDoneClicked once the keyboard is hidden.
         */
        void onSubmitted();
    }

}
