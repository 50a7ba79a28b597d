/*
 * Holds a response of company or worker types as a tree. DataBean wraps a list of ListBean
 * entries, and each of those has ChildBean children that refer upward through parentId and
 * ancestor. ChildBean defines its own equality, so children can be compared by identity fields
 * rather than by reference.
 */
package com.meltatro.chat.construct.bean;

import com.meltatro.app.entity.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public class CompanyTypeSearchBean extends BaseResponse {


  public DataBean data;

  public static class DataBean implements Serializable{
    public String id;
    public String workerIdentity;
    public String workType ="" ;
    public ArrayList<ListBean>  list;

    public static class ListBean implements Serializable{
      public String id;
      public String workerIdentity;
      public String workType ="" ;
      public ListBean list;
      public ArrayList<ChildBean>  childList;


      public static class ChildBean implements Serializable{

        public String id;
        public String workerIdentity;
        public String workType ="" ;
        public String ancestor;

        public String parentId;
        public ListBean list;

        /**
         * Equality uses only id, workerIdentity and ancestor, and ignores workType, parentId and
         * list. Two children with the same id and ancestor but different workType labels therefore
         * count as equal.
         */
        @Override
        public boolean equals(Object o) {
          if (this == o) {
            return true;
          }
          if (o == null || getClass() != o.getClass()) {
            return false;
          }
          ChildBean childBean = (ChildBean) o;
          // Objects.equals treats two nulls as equal, so children missing all three values match
          // each other.
          return Objects.equals(id, childBean.id)
              && Objects.equals(workerIdentity, childBean.workerIdentity)
              && Objects.equals(ancestor, childBean.ancestor);
        }
      }
    }
  }
}
