package unnamed;

/** A Provider that wraps the extraction service provider and creates a ChunkStreamOpener from it. */
public final class LazyProvider implements Provider {
  public final Provider<ExtractionService> extractionServiceProvider;


  public LazyProvider(final Provider<ExtractionService> extractionServiceProvider) {
    this.extractionServiceProvider = extractionServiceProvider;
  }

  @Override
  public final Object get() {
    // Wrapping runs on every get, and every call returns a new ChunkStreamOpener.
    final ServiceProvider provider = Providers.wrap(extractionServiceProvider);
    return new ChunkStreamOpener(provider);
  }
}
