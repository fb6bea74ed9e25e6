/*
 * Adds operations for listing problem types, loading one type's problems, showing a single matter
 * and calling the kefu number.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.model.CommonProblemTypeModel;
import com.talveno.cbti.model.MatterModel;

public interface CommonProblemContract extends BasePresenter {
  void refreshTypes();
  /** 加载某一个问题类型下的所有问题*/
  void loadProblems(CommonProblemTypeModel type);
  void selectMatter(MatterModel matter);
  /** 打电话*/
  void callKefu();
}
