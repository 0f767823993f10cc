package unnamed;

/**
 * Maps a request to its result.
 */
public interface ResultMapper {

    /**
     * Returns the download result that corresponds to the given request.
     */
    DownloadResult map(DownloadRequest request);
}
