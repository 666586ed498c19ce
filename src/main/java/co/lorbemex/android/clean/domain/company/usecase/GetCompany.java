/*
 * Loads the company through the repository and turns the result into a success or an error on the
 * use case callback. The request picks the path: clearCache clears the repository cache and then
 * reads through getCompany, while fetchRemote uses fetchCompany instead. Each constructor leaves
 * one flag false, so a cache clear and the fetchCompany path never happen together.
 */
package co.lorbemex.android.clean.domain.company.usecase;

import co.lorbemex.android.clean.data.company.CompanyRepositoryImpl;
import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.domain.UseCase;
import co.lorbemex.android.clean.domain.company.CompanyRepository;
import co.lorbemex.android.clean.entity.company.Company;

public class GetCompany extends UseCase<GetCompany.RequestValues, GetCompany.ResponseValue> {

  public static final class RequestValues implements UseCase.RequestValues {

    public final boolean clearCache;

    public final boolean fetchRemote;

    public RequestValues(boolean clearCache) {
      this.clearCache = clearCache;
      this.fetchRemote = false;
    }

    /**
     * The int argument is not read. It only gives this constructor a signature that differs from
     * the one-boolean constructor.
     */
    public RequestValues(boolean fetchRemote, int i) {
      this.clearCache = false;
      this.fetchRemote = fetchRemote;
    }
  }

  public static final class ResponseValue implements UseCase.ResponseValue {

    public final Company company;

    public ResponseValue(Company company) {
      this.company = company;
    }

    public Company getCompany() {
      return company;
    }
  }

  public final CompanyRepository repository;

  public GetCompany(CompanyRepositoryImpl repository) {
    this.repository = repository;
  }

  @Override
  public void execute(RequestValues requestValues) {
    // The clear runs before the load, so the load sees the repository after its cache has been
    // cleared.
    if (requestValues.clearCache) {
      repository.clearCache();
    }

    if (requestValues.fetchRemote) {
      repository.fetchCompany(new LoadDataCallback<Company>() {
        @Override
        public void onDataLoaded(Company company) {
          // callback is the field UseCaseHandler set before execute. A null company is still
          // passed on as a success.
          callback.onSuccess(new ResponseValue(company));
        }

        @Override
        public void onDataNotAvailable() {
          callback.onError();
        }
      });
    } else {
      repository.getCompany(new LoadDataCallback<Company>() {
        @Override
        public void onDataLoaded(Company company) {
          callback.onSuccess(new ResponseValue(company));
        }

        @Override
        public void onDataNotAvailable() {
          callback.onError();
        }
      });
    }

  }
}
