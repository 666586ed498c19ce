/*
 * Reads the company through a LoadDataCallback and stores one company.
 */
package co.lorbemex.android.clean.data.company;

import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.entity.company.Company;

public interface CompanyDataSource {

  void getCompany(LoadDataCallback loadDataCallback);

  void saveCompany(Company company);
}
