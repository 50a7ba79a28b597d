/*
 * Reuses ProductFg; being a ProductFg1 switches it to getIntegerParams1 with no string params.
 */
package com.meltatro.chat.hx.fg;

/*自己发布的产品列表*/
public class  ProductFg1 extends ProductFg {

    @Override
    public  ProductFg1 getBFragment(){
       return this;
    }


}
