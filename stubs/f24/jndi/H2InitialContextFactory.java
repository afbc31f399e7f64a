package f24.jndi;

import java.lang.reflect.Proxy;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

import org.h2.jdbcx.JdbcDataSource;

/**
 * Stand-in dell'application server: un contesto JNDI minimo, scelto con la proprieta'
 * standard java.naming.factory.initial, che lega java:comp/env/jdbc/oracleF24 a un
 * DataSource H2 il cui URL JDBC e' dato dalla proprieta' f24.jdbc.url.
 */
public class H2InitialContextFactory implements InitialContextFactory {

	public static final String NOME_DATASOURCE = "java:comp/env/jdbc/oracleF24";
	public static final String PROPRIETA_URL = "f24.jdbc.url";

	public Context getInitialContext(Hashtable<?, ?> environment) {
		return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class<?>[] { Context.class },
				(proxy, metodo, argomenti) -> {
					if (metodo.getName().equals("lookup")) {
						String nome = argomenti[0].toString();
						String url = System.getProperty(PROPRIETA_URL);
						if (!nome.equals(NOME_DATASOURCE) || url == null)
							throw new NameNotFoundException(nome);
						JdbcDataSource ds = new JdbcDataSource();
						ds.setURL(url);
						return ds;
					}
					if (metodo.getName().equals("close"))
						return null;
					// Any Context method but lookup and close throws, unlike a full naming
					// context.
					throw new OperationNotSupportedException(metodo.getName());
				});
	}
}
