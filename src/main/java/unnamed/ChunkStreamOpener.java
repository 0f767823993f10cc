package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.concurrent.ExecutionException;

/**
 * Opens an {@link InputStream} to read bytes from a chunk provider.
 */
public final class ChunkStreamOpener {
	public final ServiceProvider<FileService> chunkServiceProvider;

	public ChunkStreamOpener(ServiceProvider<FileService> chunkServiceProvider) {
		this.chunkServiceProvider = chunkServiceProvider;
	}

	/**
	 * Gets an open chunk {@link InputStream}
	 *
	 * @param sessionId A unique identifier for this extraction
	 * @param packURI The name of the pack
	 * @param fileName The id of the slice
	 * @param chunkIndex The number of the chunk
	 * @return An opened {@link InputStream} which will supply the data for the chunk
	 */
	public final InputStream openChunk(int sessionId, String packURI, String fileName, int chunkIndex) {
		try {
			FileService chunkService = chunkServiceProvider.get();
			ResultFuture<ParcelFileDescriptor> input
				= chunkService.openFile(sessionId, packURI, fileName, chunkIndex);
			// Blocks until the future completes. The wrapping stream closes the descriptor when it
			// is closed, so the caller owns the stream and must close it.
			return new ParcelFileDescriptor.AutoCloseInputStream(TaskAwaiter.await(input));
		} catch (ExecutionException e) {
			// Both failures become ExtractionException carrying the session id. It is not
			// declared, so it is unchecked.
			throw new ExtractionException(
				String.format("Error opening chunk file, " +
					"session %s packName %s sliceId %s, chunkNumber %s", sessionId, packURI, fileName, chunkIndex), e, sessionId);
		} catch (InterruptedException e) {
			throw new ExtractionException("Extractor was interrupted while waiting for chunk file.", e, sessionId);
		}
	}
}
