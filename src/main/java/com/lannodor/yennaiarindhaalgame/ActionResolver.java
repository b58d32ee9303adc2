/*
 * Declares four void callbacks for an implementing class to fill in; two of them take arguments.
 */
package com.lannodor.yennaiarindhaalgame;

public interface ActionResolver
{
   public void startSmartWallAd();
   public void showAds(boolean show);
   public void forfriend();
   public void calljson(boolean val,int type);
}
