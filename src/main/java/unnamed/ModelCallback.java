package unnamed;

public abstract class ModelCallback<Model> implements PageCallback<Model> {

    @Override
    public final void onSuccess(@NeverNull Model model, int code) {
        onResult(model, code);
    }

    @Override
    public final void onFailure(@MaybeNull Model model, int code, @MaybeNull Throwable error) {
        onResult(model, code);
    }

    public abstract void onResult(@MaybeNull Model model, int code);
}
