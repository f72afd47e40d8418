/*
 * Supplies PdfReaderInteractor instances to dependency injection from six providers. They supply a
 * file system repository, a BookmarkInteractor, and four database repositories for issues,
 * stories, story PDFs and PDF pages. The constructor and create only store the providers. get() is
 * the one place where each provider is queried, once per call, before newInstance invokes the
 * interactor's constructor.
 */
package com.calnovo.sdk.reader.domain;

import com.calnovo.sdk.base.data.db.features.issue.IssueRepository;
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository;
import com.calnovo.sdk.base.data.db.features.story.StoryRepository;
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfRepository;
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor;
import com.calnovo.sdk.filesystem.FileSystemRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PdfReaderInteractor_Factory implements Factory<PdfReaderInteractor> {
  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  /**
   * This is the only dependency of the interactor that is itself an interactor rather than a
   * repository. Whatever this provider yields is passed through unchanged.
   */
  private final Provider<BookmarkInteractor> bookmarkInteractorProvider;

  private final Provider<IssueRepository> issueRepositoryProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<StoryPdfRepository> storyPdfRepositoryProvider;

  private final Provider<PdfPageRepository> pdfPageRepositoryProvider;

  public PdfReaderInteractor_Factory(Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<BookmarkInteractor> bookmarkInteractorProvider,
      Provider<IssueRepository> issueRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<StoryPdfRepository> storyPdfRepositoryProvider,
      Provider<PdfPageRepository> pdfPageRepositoryProvider) {
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
    this.bookmarkInteractorProvider = bookmarkInteractorProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.storyPdfRepositoryProvider = storyPdfRepositoryProvider;
    this.pdfPageRepositoryProvider = pdfPageRepositoryProvider;
  }

  @Override
  public PdfReaderInteractor get() {
    // The file system repository comes first, matching the constructor order. All six lookups run
    // left to right, and any one that throws stops construction before the constructor is reached.
    return newInstance(fileSystemRepositoryProvider.get(), bookmarkInteractorProvider.get(), issueRepositoryProvider.get(), storyRepositoryProvider.get(), storyPdfRepositoryProvider.get(), pdfPageRepositoryProvider.get());
  }

  /**
   * Only wraps the providers, so no repository or interactor is obtained until get() is called.
   */
  public static PdfReaderInteractor_Factory create(
      Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<BookmarkInteractor> bookmarkInteractorProvider,
      Provider<IssueRepository> issueRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<StoryPdfRepository> storyPdfRepositoryProvider,
      Provider<PdfPageRepository> pdfPageRepositoryProvider) {
    return new PdfReaderInteractor_Factory(fileSystemRepositoryProvider, bookmarkInteractorProvider, issueRepositoryProvider, storyRepositoryProvider, storyPdfRepositoryProvider, pdfPageRepositoryProvider);
  }

  /**
   * Used by get(), and also open to callers that already hold all six dependencies and want to
   * construct the interactor without providers.
   */
  public static PdfReaderInteractor newInstance(FileSystemRepository fileSystemRepository,
      BookmarkInteractor bookmarkInteractor, IssueRepository issueRepository,
      StoryRepository storyRepository, StoryPdfRepository storyPdfRepository,
      PdfPageRepository pdfPageRepository) {
    return new PdfReaderInteractor(fileSystemRepository, bookmarkInteractor, issueRepository, storyRepository, storyPdfRepository, pdfPageRepository);
  }
}
