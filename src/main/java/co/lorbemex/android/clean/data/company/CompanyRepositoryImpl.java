/*
 * Serves the company cache first. getCompany returns the stored company and otherwise falls
 * through to fetchCompany, which asks the server, stores a successful result and then passes it
 * on. Calling fetchCompany directly skips the cache but still refreshes it. getLanguages builds on
 * getCompany, so it too may reach the server. clearCache removes the stored company, so the next
 * getCompany goes to the server.
 */
package co.lorbemex.android.clean.data.company;

import co.lorbemex.android.clean.data.company.source.CompanyLocalDataSource;
import co.lorbemex.android.clean.data.company.source.CompanyRemoteDataSource;
import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.domain.company.CompanyRepository;
import co.lorbemex.android.clean.entity.company.Company;
import co.lorbemex.android.clean.entity.company.Language;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class CompanyRepositoryImpl implements CompanyRepository {

  public static WeakReference<CompanyRepositoryImpl> instance;

  public final CompanyLocalDataSource localSource;
  public final CompanyRemoteDataSource remoteSource;

  public CompanyRepositoryImpl(CompanyLocalDataSource local, CompanyRemoteDataSource remote) {
    localSource = local;
    remoteSource = remote;
  }

  @Override
  public void getCompany(final LoadDataCallback callback) {
    localSource.getCompany(new LoadDataCallback<Company>() {
      @Override
      public void onDataLoaded(Company company) {
        callback.onDataLoaded(company);
      }

      @Override
      public void onDataNotAvailable() {
        // A cache miss goes to the server with the caller's callback, so the caller sees one
        // result either way.
        fetchCompany(callback);
      }
    });
  }

  @Override
  public void fetchCompany(final LoadDataCallback callback) {
    remoteSource.getCompany(new LoadDataCallback<Company>() {
      @Override
      public void onDataLoaded(Company company) {
        // Stored before the caller is told, so the next getCompany is answered locally.
        localSource.saveCompany(company);
        callback.onDataLoaded(company);
      }

      @Override
      public void onDataNotAvailable() {
        callback.onDataNotAvailable();
      }
    });
  }

  @Override
  public void getLanguages(final LoadDataCallback callback) {
    getCompany(new LoadDataCallback<Company>() {
      @Override
      public void onDataLoaded(Company company) {
        // Keeps the order of the enabled languages; two enabled languages give a list of two
        // strings. A null array still reports success, with an empty list.
        ArrayList<String> languages = new ArrayList<>();
        Language[] enabled = company.getEnabledLanguages();
        if (enabled != null) {
          for (Language language : enabled) {
            languages.add(language.getLanguage());
          }
        }
        callback.onDataLoaded(languages);
      }

      @Override
      public void onDataNotAvailable() {
        callback.onDataNotAvailable();
      }
    });
  }

  @Override
  public void clearCache() {
    localSource.clear();
  }
}
