/*
 * Reply listing Company records under the company key.
 */
package com.peltavel.zjsj.http.response;

import com.peltavel.zjsj.model.Company;

import java.util.List;

public class CompanyInfoResult extends BaseResult {
    public List<Company> company;
}
