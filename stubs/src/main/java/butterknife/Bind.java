/*
 * Stands in for ButterKnife 7's field annotation butterknife.Bind (ButterKnife 10 names it BindView):
 * it only marks the fields the pre-generated $$ViewBinder classes fill.
 */
package butterknife;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.RetentionPolicy.CLASS;

@Retention(CLASS)
@Target(FIELD)
public @interface Bind {
    int[] value();
}
