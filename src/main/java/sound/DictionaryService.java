package sound;

import dialog.DialogUtils;

import download.SoundDownloader;

/**
 * The app's one service for the sounds of dictionary words: words without a cached sound are
 * fetched through its downloader.
 */
public final class DictionaryService {
    public static final Object getInstance$delegate = DialogUtils.lazy((h6.a_2<DictionaryService>) DictionaryService::new);

    public final SoundDownloader downloader;

    public DictionaryService() {
        this.downloader = new SoundDownloader();
    }
}
