package co.lorbemex.android.clean.domain.company;

import co.lorbemex.android.clean.domain.LoadDataCallback;

public interface CompanyRepository {

  /** The cached company, else the one from the server (then cached). */
  void getCompany(LoadDataCallback loadDataCallback);

  /** Always the one from the server (then cached). */
  void fetchCompany(LoadDataCallback loadDataCallback);

  /** The codes of the company's enabled languages, as an ArrayList of String. */
  void getLanguages(LoadDataCallback loadDataCallback);

  void clearCache();
}
