/*
 * Observable view model for a confirm dialog holding a title, message, three button labels and a
 * submitting flag. Each getter is bindable and mapped to a JSON property of the same name; each
 * setter stores the value and then notifies that property's binding id. Because the JsonSetter
 * annotations route Jackson through those setters, both deserialization and UI code trigger the
 * same refresh.
 */
package unnamed;

import androidx.databinding.Bindable;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;

public class ConfirmDialogModel extends BaseViewModel {

    /**
     * Direct writes to these public fields skip change notification; only the setters make bound
     * views refresh.
     */
    public boolean submitting;
    public String title;
    public String message;
    public String cancelText;
    public String neutralText;
    public String okText;

    @Bindable
    @JsonGetter("cancelText")
    public String getCancelText()                   { return cancelText; }
    @JsonSetter("cancelText")
    public void setCancelText(String cancelText)    { this.cancelText = cancelText; notifyPropertyChanged(CodeTable.cancelText); }

    @Bindable
    @JsonGetter("message")
    public String getMessage()                      { return message; }
    @JsonSetter("message")
    public void setMessage(String message)          { this.message = message; notifyPropertyChanged(CodeTable.message); }

    @Bindable
    @JsonGetter("neutralText")
    public String getNeutralText()                  { return neutralText; }
    @JsonSetter("neutralText")
    public void setNeutralText(String neutralText)  { this.neutralText = neutralText; notifyPropertyChanged(CodeTable.neutralText); }

    @Bindable
    @JsonGetter("okText")
    public String getOkText()                       { return okText; }
    @JsonSetter("okText")
    public void setOkText(String okText)            { this.okText = okText; notifyPropertyChanged(CodeTable.okText); }

    /**
     * The explicit JsonGetter names keep the JSON keys fixed whether the accessor uses the is or
     * get prefix.
     */
    @Bindable
    @JsonGetter("submitting")
    public boolean isSubmitting()                   { return submitting; }
    @JsonSetter("submitting")
    public void setSubmitting(boolean submitting)   { this.submitting = submitting; notifyPropertyChanged(CodeTable.submitting); }

    @Bindable
    @JsonGetter("title")
    public String getTitle()                        { return title; }
    @JsonSetter("title")
    public void setTitle(String title)              { this.title = title; notifyPropertyChanged(CodeTable.title); }
}
