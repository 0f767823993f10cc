package unnamed;

import androidx.databinding.Bindable;

/**
 * Dialog state for data binding. Each setter stores the value and then notifies its own CodeTable
 * id, even when the value is unchanged.
 */
public class ConfirmDialogModel extends BaseViewModel {

    public boolean submitting;
    public String title;
    public String message;
    public String cancelText;
    public String neutralText;
    public String okText;

    @Bindable
    @PropertyGetter("cancelText")
    public String getCancelText()                   { return cancelText; }
    @PropertySetter("cancelText")
    public void setCancelText(String cancelText)    { this.cancelText = cancelText; notifyPropertyChanged(CodeTable.cancelText); }

    @Bindable
    @PropertyGetter("message")
    public String getMessage()                      { return message; }
    @PropertySetter("message")
    public void setMessage(String message)          { this.message = message; notifyPropertyChanged(CodeTable.message); }

    @Bindable
    @PropertyGetter("neutralText")
    public String getNeutralText()                  { return neutralText; }
    @PropertySetter("neutralText")
    public void setNeutralText(String neutralText)  { this.neutralText = neutralText; notifyPropertyChanged(CodeTable.neutralText); }

    @Bindable
    @PropertyGetter("okText")
    public String getOkText()                       { return okText; }
    @PropertySetter("okText")
    public void setOkText(String okText)            { this.okText = okText; notifyPropertyChanged(CodeTable.okText); }

    /**
     * Unlike the text properties, this is a primitive, so it is false until set and is never null.
     */
    @Bindable
    @PropertyGetter("submitting")
    public boolean isSubmitting()                   { return submitting; }
    @PropertySetter("submitting")
    public void setSubmitting(boolean submitting)   { this.submitting = submitting; notifyPropertyChanged(CodeTable.submitting); }

    @Bindable
    @PropertyGetter("title")
    public String getTitle()                        { return title; }
    @PropertySetter("title")
    public void setTitle(String title)              { this.title = title; notifyPropertyChanged(CodeTable.title); }
}
