/*
 * Supplies the display text for card details through an interface, so the implementation decides
 * the wording. It offers fixed labels and separators, plus templates that take amounts, rates,
 * dates, counts or ranges and return finished strings. Callers build card text from these pieces.
 * Every method returns a non-null value.
 */
package com.rendavia.marketplace;

public abstract interface CardStringProvider {
  
  @org.jetbrains.annotations.NotNull()
  public abstract java.lang.String getCurrencySymbol();
  
  /**
   * Returns a CharSequence rather than a String, so an implementation may return styled text;
   * callers should not cast the result to String.
   */
  @org.jetbrains.annotations.NotNull()
  public abstract java.lang.CharSequence getCreditRatingSeparator();
  
  @org.jetbrains.annotations.NotNull()
  public abstract java.lang.String getRangeSeparator();
  
  /**
   * Maps a ProvidedCreditRating to text; it also returns a CharSequence, so the result may carry
   * styling.
   */
  @org.jetbrains.annotations.NotNull()
  public abstract java.lang.CharSequence getCreditRatingText(@org.jetbrains.annotations.NotNull()
  com.rendavia.itps.networking.api.models.marketplace.ProvidedCreditRating rating);
  
  @org.jetbrains.annotations.NotNull()
  public abstract java.lang.String getNoRewards();
  
  @org.jetbrains.annotations.NotNull()
  public abstract java.lang.String getFor();
  
  @org.jetbrains.annotations.NotNull()
  public abstract java.lang.String getAnyCreditRating();
  
  @org.jetbrains.annotations.NotNull()
  public abstract java.lang.String getThen();
  
  @org.jetbrains.annotations.NotNull()
  public abstract java.lang.String getSeeTerms();
  
  /**
   * Receives the date already as a string, so this interface does no date parsing of its own.
   */
  @org.jetbrains.annotations.NotNull()
  public abstract java.lang.String getEffectiveAsOfDateTemplate(@org.jetbrains.annotations.NotNull()
  java.lang.String date);
  
  @org.jetbrains.annotations.NotNull()
  public abstract java.lang.String getInterestRateTemplate(@org.jetbrains.annotations.NotNull()
  java.lang.String rate);
  
  @org.jetbrains.annotations.NotNull()
  public abstract java.lang.String getVariableApr();
  
  @org.jetbrains.annotations.NotNull()
  public abstract java.lang.String getFixedApr();
  
  @org.jetbrains.annotations.NotNull()
  public abstract java.lang.String getApr();
  
  @org.jetbrains.annotations.NotNull()
  public abstract java.lang.String getRegularApr();
  
  @org.jetbrains.annotations.NotNull()
  public abstract java.lang.String getPercentage();
  
  /**
   * Takes the amount and the period as strings and the month count as an int, so the caller
   * formats the amount before passing it in.
   */
  @org.jetbrains.annotations.NotNull()
  public abstract java.lang.String getIntroOfferTemplate(@org.jetbrains.annotations.NotNull()
  java.lang.String amount, int months, @org.jetbrains.annotations.NotNull()
  java.lang.String period);
  
  @org.jetbrains.annotations.NotNull()
  public abstract java.lang.String getMonthlyFeeTemplate(@org.jetbrains.annotations.NotNull()
  java.lang.String fee);
  
  /**
   * Takes the points as a raw long and the unit as text, so formatting the number is up to the
   * implementation.
   */
  @org.jetbrains.annotations.NotNull()
  public abstract java.lang.String getPointsTemplate(long points, @org.jetbrains.annotations.NotNull()
  java.lang.String unit);
  
  @org.jetbrains.annotations.NotNull()
  public abstract java.lang.String getRewardsTemplate(@org.jetbrains.annotations.NotNull()
  java.lang.String rewards);
  
  @org.jetbrains.annotations.NotNull()
  public abstract java.lang.String getFeeRangeTemplate(@org.jetbrains.annotations.NotNull()
  java.lang.String from, @org.jetbrains.annotations.NotNull()
  java.lang.String to);
  
  /**
   * Unlike the string templates, this takes raw doubles, so rounding and the percent sign are left
   * to the implementation.
   */
  @org.jetbrains.annotations.NotNull()
  public abstract java.lang.String getPercentageRangeTemplate(double from, double to);
  
  @org.jetbrains.annotations.NotNull()
  public abstract java.lang.String getPercentageTemplate(double percentage);
  
  @org.jetbrains.annotations.NotNull()
  public abstract java.lang.String getStatementCreditTemplate(@org.jetbrains.annotations.NotNull()
  java.lang.String amount);
  
  @org.jetbrains.annotations.NotNull()
  public abstract java.lang.String getMinimumBalanceToEarnTemplate(@org.jetbrains.annotations.NotNull()
  java.lang.String threshold, @org.jetbrains.annotations.NotNull()
  java.lang.String rewards);
  
  @org.jetbrains.annotations.NotNull()
  public abstract java.lang.String getInsuranceTypeTemplate(@org.jetbrains.annotations.NotNull()
  java.lang.String insuranceType);
}
